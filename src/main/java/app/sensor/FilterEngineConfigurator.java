package app.sensor;

/**
 * Makes the filter engine's configuration from the recording configuration and the SDK settings.
 */
public interface FilterEngineConfigurator {
    Object create(RecordingConfiguration configuration, Object settings, boolean playback);
}
