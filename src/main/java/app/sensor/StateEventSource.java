package app.sensor;

/**
 * The device's state that each location record keeps beside its fix: the battery's level, whether
 * the device charges, whether Wi-Fi is on and the network it is connected to.
 */
public interface StateEventSource {
    float getBatteryLevel();

    boolean isPowered();

    boolean isWifiEnabled();

    String getNetwork();
}
