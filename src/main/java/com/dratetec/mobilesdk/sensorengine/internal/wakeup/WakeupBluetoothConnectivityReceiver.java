/*
 * Reacts to connection-state broadcasts of the A2DP and headset Bluetooth profiles. Each such
 * intent is logged with its action and new state. Only a change to the connected state makes the
 * shared data collector register the Bluetooth-connect wake-up trigger. Any other action,
 * including a null intent, is logged at info level and otherwise ignored.
 */
package com.dratetec.mobilesdk.sensorengine.internal.wakeup;

import component.SdkComponentHolder;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratetec.mobilesdk.sensorengine.internal.WakeupTrigger;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import core.SdkComponent;
import app.sensor.SensorEngineLoggerHub;
import app.sensor.StateSource;

/**
 * WakeupBluetoothConnectivityReceiver wakes the engine up when an A2DP or headset profile connects.
 */
public final class WakeupBluetoothConnectivityReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        // A null action fails both equals checks, so inside this branch the intent is known to be
        // non-null.
        if (BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(action)
                || BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            // A missing state extra reads as -1, which never equals the connected state, so such
            // an intent is logged but triggers nothing.
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
            @SuppressWarnings("unchecked")
            Pair<String, String>[] pairs = new Pair[2];
            pairs[0] = new Pair<>("action", String.valueOf(intent.getAction()));
            pairs[1] = new Pair<>("state", String.valueOf(state));
            Map<String, String> map = MapsKt.mapOf(pairs);
            SensorEngineLoggerHub logger = SensorEngineLoggerHub.INSTANCE;
            logger.logDebug("WakeupBluetoothConnectivityReceiver",
                    "WakeupBluetoothConnectivityReceiver receive intent", map, null);
            // Connecting, disconnecting and disconnected states end here after the first debug
            // log.
            if (state == BluetoothAdapter.STATE_CONNECTED) {
                logger.logDebug("WakeupBluetoothConnectivityReceiver",
                        "WakeupBluetoothConnectivityReceiver bluetooth connected", MapsKt.emptyMap(), null);
                // The trigger is added only when a component is held and it returns a data
                // collector; otherwise the connection is only logged.
                SdkComponent component = SdkComponentHolder.component;
                StateSource collector = null;
                if (component != null) {
                    collector = component.getDataCollector();
                }
                if (collector != null) {
                    collector.addListener(WakeupTrigger.BLUETOOTH_CONNECT);
                }
            }
        } else {
            Map<String, String> map = MapsKt.emptyMap();
            SensorEngineLoggerHub.INSTANCE.logInfo("WakeupBluetoothConnectivityReceiver",
                    "WakeupBluetoothConnectivityReceiver receives unexpected intent", map, null);
        }
    }
}
