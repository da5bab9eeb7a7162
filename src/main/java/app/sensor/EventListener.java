package app.sensor;

/**
 * Callback that is handed a RecordingConfiguration on each event.
 */
public interface EventListener {
    void onEvent(RecordingConfiguration recordingConfiguration);
}
