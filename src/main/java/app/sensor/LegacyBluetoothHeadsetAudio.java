package app.sensor;

/**
 * The Bluetooth headset check for Android 11 and older, which reads the adapter's profiles.
 */
public interface LegacyBluetoothHeadsetAudio extends BluetoothHeadsetAudio {
}
