/*
 * Handles a broadcast by logging a warning and then stopping the storage source of the shared SDK
 * component, but only when both the component and its storage source exist.
 */
package com.dratetec.mobilesdk.sensorengine.internal.util;

import component.SdkComponentHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import kotlin.collections.MapsKt;

import app.sensor.LifecycleListener;
import core.SdkComponent;
import app.sensor.SensorEngineLoggerHub;

/**
 * A BroadcastReceiver that logs its invocation and stops the storage source of the current component.
 */
public final class StartReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Map<String, String> map = MapsKt.emptyMap();
        SensorEngineLoggerHub.INSTANCE.logWarning("StartReceiver", "StartReceiver invoked", map, null);

        // The component comes from a static holder that the engine constructor fills; until then
        // it is null, and this receiver only logs.
        SdkComponent component = SdkComponentHolder.component;
        LifecycleListener storageSource = null;
        if (component != null) {
            storageSource = component.getStorageSource();
        }
        if (storageSource != null) {
            storageSource.stop();
        }
    }
}
