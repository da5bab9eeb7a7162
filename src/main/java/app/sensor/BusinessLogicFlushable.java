package app.sensor;

/**
 * Business logic that can be flushed on shutdown.
 */
public interface BusinessLogicFlushable {
}
