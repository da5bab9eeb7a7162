package app.sensor;

/**
 * Whether the engine may connect to Bluetooth devices.
 */
public interface BluetoothConnectCheck {
    boolean isBluetoothConnectAllowed();
}
