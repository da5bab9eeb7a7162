/*
 * On each broadcast it logs a debug line, then reads the engine from SensorEngineHolder and, in
 * order, prepares its runtime state and starts the controller returned by getRecordingStatus. Each
 * step is skipped when the engine or the object it yields is null, so a broadcast received before
 * any engine is set only logs.
 */
package com.dratetec.mobilesdk.sensorengine.internal.service;

import app.sensor.SensorEngineHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.collections.MapsKt;

import sensor.RuntimeState;
import app.sensor.SensorController;
import app.sensor.SensorEngineLoggerHub;
import app.sensor.SdkComponent2;

/**
 * Broadcast receiver for the RecordingService.
 */

public final class RecordingServiceStarterReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        SensorEngineLoggerHub.INSTANCE.logDebug(
                "RecordingServiceStarterReceiver",
                "Receiver starting RecordingService",
                MapsKt.emptyMap(),
                null
        );
        SdkComponent2 sdkComponent2 = SensorEngineHolder.engine;
        SdkComponent2 sdkComponent;
        if (sdkComponent2 == null) {
            sdkComponent = null;
        } else {
            sdkComponent = sdkComponent2;
        }
        RuntimeState runtimeState;
        if (sdkComponent != null) {
            runtimeState = sdkComponent.getRuntimeState();
        } else {
            runtimeState = null;
        }
        if (runtimeState != null) {
            runtimeState.prepare();
        }
        // The holder is read again here, so starting uses whatever engine is current after
        // prepare, and a null at this point skips start even though prepare may have run.
        SdkComponent2 sdkComponent3 = SensorEngineHolder.engine;
        SensorController sensorController = null;
        SdkComponent2 sdkComponent2s;
        if (sdkComponent3 == null) {
            sdkComponent2s = null;
        } else {
            sdkComponent2s = sdkComponent3;
        }
        if (sdkComponent2s != null) {
            sensorController = sdkComponent2s.getRecordingStatus();
        }
        if (sensorController != null) {
            sensorController.start();
        }
    }
}
