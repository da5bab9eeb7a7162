package app.sensor;

/**
 * A source of crash events.
 */
public interface CrashEventSource {
}
