package app.sensor;

/**
 * The Bluetooth adapter's switch.
 */
public interface BluetoothConnectDelegate {
    boolean isEnabled();
}
