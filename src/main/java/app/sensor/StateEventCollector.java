package app.sensor;

/**
 * Collects state events with their time.
 */
public final class StateEventCollector {
    public final StateEventSource stateEventSource;
    public final Object eventStateSource;
    public final Object timeProvider;

    public StateEventCollector(StateEventSource stateEventSource, Object eventStateSource, Object timeProvider) {
        this.stateEventSource = stateEventSource;
        this.eventStateSource = eventStateSource;
        this.timeProvider = timeProvider;
    }
}
