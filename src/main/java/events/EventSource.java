package events;

/**
 * The source of the engine's events.
 */
public interface EventSource {
}
