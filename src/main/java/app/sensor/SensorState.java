package app.sensor;

/**
 * What a state asks the processing side to do with the collected data: one processor and its
 * settings. Equal instances stand for the same processor, so a set of them holds each once.
 */
public abstract class SensorState {
}
