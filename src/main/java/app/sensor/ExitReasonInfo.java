package app.sensor;

/**
 * One recorded exit of the app's process: its reason, the platform's description and when it
 * happened.
 */
public final class ExitReasonInfo implements SensorHandler {
    public final String reason;
    public final String description;
    public final long timestamp;

    public ExitReasonInfo(String reason, String description, long timestamp) {
        this.reason = reason;
        this.description = description;
        this.timestamp = timestamp;
    }
}
