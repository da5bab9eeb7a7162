package app.sensor;

/**
 * Hears each new recording configuration.
 */
public interface ConfigurationListener {
    void onConfigurationChanged(RecordingConfiguration recordingConfiguration);
}
