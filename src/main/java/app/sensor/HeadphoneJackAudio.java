package app.sensor;

/**
 * Whether wired headphones or a wired headset are plugged in.
 */
public interface HeadphoneJackAudio {
    boolean isConnected();
}
