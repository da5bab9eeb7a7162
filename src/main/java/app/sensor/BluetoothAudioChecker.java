/*
 * Answers a yes-or-no Bluetooth audio check by querying, on each call, the adapter given at
 * construction.
 */
package app.sensor;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothAudioChecker implements AudioConnectionChecker {
    public final BluetoothAdapter bluetoothAdapter;

    public BluetoothAudioChecker(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    // Checks whether the headset or A2DP profile is connected
    @Override
    public boolean isAudioProfileConnected() {
        // A null or disabled adapter returns false before either profile is queried.
        return this.bluetoothAdapter != null
                && bluetoothAdapter.isEnabled()
                && (bluetoothAdapter.getProfileConnectionState(1) == 2
                || bluetoothAdapter.getProfileConnectionState(2) == 2);
    }
}
