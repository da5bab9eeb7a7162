package app.sensor;

/**
 * Hands an event source to the engine.
 */
public final class EventSourceAdapter {
    public final EventSource eventSource;

    public EventSourceAdapter(EventSource eventSource) {
        this.eventSource = eventSource;
    }
}
