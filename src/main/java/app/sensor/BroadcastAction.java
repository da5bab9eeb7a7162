package app.sensor;

/**
 * A system broadcast action the engine listens to.
 */
public interface BroadcastAction {
}
