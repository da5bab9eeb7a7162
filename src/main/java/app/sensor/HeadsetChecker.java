package app.sensor;

/**
 * Whether a headset is plugged in or connected.
 */
public interface HeadsetChecker {
    boolean hasHeadset();
}
