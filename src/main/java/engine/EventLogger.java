package engine;

/**
 * The engine's event log.
 */
public interface EventLogger {
}
