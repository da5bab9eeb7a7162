package app.sensor;

/**
 * Whether audio goes to a connected Bluetooth headset.
 */
public interface BluetoothHeadsetAudio {
    boolean isConnected();
}
