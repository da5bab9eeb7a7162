package app.sensor;

/**
 * Base of the processor states that carry no settings.
 */
public abstract class BaseState extends SensorState {
}
