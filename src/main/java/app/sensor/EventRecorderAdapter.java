package app.sensor;

/**
 * Hands an event recorder to the engine.
 */
public final class EventRecorderAdapter {
    public final EventRecorder eventRecorder;

    public EventRecorderAdapter(EventRecorder eventRecorder) {
        this.eventRecorder = eventRecorder;
    }
}
