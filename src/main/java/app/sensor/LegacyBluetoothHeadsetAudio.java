package app.sensor;

/**
 * The Bluetooth headset audio state before Android 12.
 */
public interface LegacyBluetoothHeadsetAudio {
}
