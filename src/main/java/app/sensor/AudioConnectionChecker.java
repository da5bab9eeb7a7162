package app.sensor;

/**
 * Whether an audio device profile is connected.
 */
public interface AudioConnectionChecker extends LegacyBluetoothHeadsetAudio {
    boolean isAudioProfileConnected();

    @Override
    default boolean isConnected() {
        return isAudioProfileConnected();
    }
}
