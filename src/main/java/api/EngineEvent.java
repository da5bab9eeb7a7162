package api;

/**
 * A named event with a JSON payload, stamped with the time it happened.
 */
public class EngineEvent {
    public final String name;
    public final String payload;
    public final long timestamp;

    public EngineEvent(String name, String payload, long timestamp) {
        this.name = name;
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
