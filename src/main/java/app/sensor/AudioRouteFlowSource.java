/*
 * Supplies audio route readings as a cold Kotlin flow whose body is an AudioRoutePollingBlock. The
 * block is built with this source and the requested interval, which gives it access to the audio
 * manager, Bluetooth adapter, permission checker and build info held here.
 */
package app.sensor;

import android.bluetooth.BluetoothAdapter;
import android.media.AudioManager;

import com.dratetec.mobilesdk.sensorengine.internal.AudioRoutePollingBlock;

import kotlinx.coroutines.flow.Flow;

public final class AudioRouteFlowSource implements PollingSource {
    public final AudioManager audioManager;
    public final BuildInfo buildMaster;
    public final BluetoothAdapter bluetoothAdapter;
    public final PermissionChecker3 permissionChecker;

    public AudioRouteFlowSource(AudioManager audioManager, BluetoothAdapter bluetoothAdapter, PermissionChecker3 permissionChecker, BuildInfo buildMaster) {
        Intrinsics.checkNotNullParameter(audioManager, "audioManager");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        Intrinsics.checkNotNullParameter(buildMaster, "buildMaster");
        this.audioManager = audioManager;
        // The Bluetooth adapter is the only dependency that is not null-checked. It may be null,
        // and any code that reads it must allow for that.
        this.bluetoothAdapter = bluetoothAdapter;
        this.permissionChecker = permissionChecker;
        this.buildMaster = buildMaster;
    }

    @Override
    public final Flow observe(long peekIntervalSeconds) {
        // flow builds a cold flow, so each collection of the result runs the block again and every
        // collector gets its own polling.
        AudioRoutePollingBlock block = new AudioRoutePollingBlock(this, peekIntervalSeconds, null);
        return kotlinx.coroutines.flow.FlowKt.flow(block);
    }
}
