package app.sensor;

/**
 * The recording engine as its configuration observer sees it: each new recording configuration
 * goes to its configuration listener.
 */
public final class RecordingEngine {
    public final ConfigurationListener configurationListener;

    public RecordingEngine(ConfigurationListener configurationListener) {
        this.configurationListener = configurationListener;
    }
}
