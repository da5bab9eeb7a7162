package app.sensor;

/**
 * Whether an audio device profile is connected.
 */
public interface AudioConnectionChecker {
    boolean isAudioProfileConnected();
}
