package app.sensor;

/**
 * Whether a headset is plugged in or connected.
 */
public interface HeadsetChecker extends HeadphoneJackAudio {
    boolean hasHeadset();

    @Override
    default boolean isConnected() {
        return hasHeadset();
    }
}
