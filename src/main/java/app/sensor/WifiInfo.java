package app.sensor;

/**
 * Whether Wi-Fi is switched on, as the heartbeat reports it.
 */
public interface WifiInfo {
    boolean isEnabled();
}
