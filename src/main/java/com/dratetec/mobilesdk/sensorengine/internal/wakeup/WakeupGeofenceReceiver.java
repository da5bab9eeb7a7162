/*
 * Handles a geofence broadcast without reading the intent. It logs, asks the shared data collector
 * to register the geofence wake-up trigger, and then starts the component's storage source. Each
 * step is skipped silently when no component is held.
 */
package com.dratetec.mobilesdk.sensorengine.internal.wakeup;

import component.SdkComponentHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratetec.mobilesdk.sensorengine.internal.WakeupTrigger;

import java.util.Map;

import kotlin.collections.MapsKt;

import app.sensor.LifecycleListener;
import core.SdkComponent;
import app.sensor.SensorEngineLoggerHub;
import app.sensor.StateSource;

/**
 * WakeupGeofenceReceiver listens for geofences
 */
public final class WakeupGeofenceReceiver extends BroadcastReceiver {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Map<String, String> map = MapsKt.emptyMap();
        SensorEngineLoggerHub.INSTANCE.logDebug("WakeupGeofenceReceiver", "WakeupGeofenceReceiver geofence broken",
                map, null);

        SdkComponent component = SdkComponentHolder.component;
        StateSource collector;
        if (component != null) {
            collector = component.getDataCollector();
        } else {
            collector = null;
        }
        if (collector != null) {
            // The trigger is registered before the storage source is started, and each step has
            // its own null check, so a missing collector does not prevent the start.
            collector.addListener(WakeupTrigger.GEOFENCE);
        }

        // The holder is read again here instead of reusing the earlier local value.
        SdkComponent currentComponent = SdkComponentHolder.component;
        LifecycleListener storageSource = null;
        if (currentComponent != null) {
            storageSource = currentComponent.getStorageSource();
        }
        if (storageSource != null) {
            storageSource.start();
        }
    }
}
