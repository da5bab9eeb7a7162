package app.sensor;

/**
 * The Bluetooth adapter as the engine uses it.
 */
public interface BluetoothDelegate extends BluetoothConnectDelegate {
}
