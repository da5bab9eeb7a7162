package app.sensor;

/**
 * Request for the Bluetooth connection collector.
 */
public final class BluetoothConfiguration extends FixedCollectorRequest {
}
