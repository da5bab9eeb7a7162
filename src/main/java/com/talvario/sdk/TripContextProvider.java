/*
 * Gathers a snapshot of the phone's power state for logging. A lazily created singleton, bound to
 * the application context, reads the last battery broadcast, the power-save state and the app's
 * importance into a map whose keys keep their insertion order.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.talvario.sdk.util.BatteryOptimizationUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/** The state of the phone a trip starts in, for the trip's log. */
final class TripContextProvider {
    private static TripContextProvider instance;
    private final Context context;

    private TripContextProvider(Context context) {
        this.context = context;
    }

    static synchronized TripContextProvider getInstance(Context context) {
        if (instance == null) {
            // Keeps the long-lived application context where there is one, so the singleton does
            // not hold on to the caller's context; the given context is used only as a fallback.
            instance = new TripContextProvider(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    Map<String, Object> currentContext() {
        Map<String, Object> values = new LinkedHashMap<>();
        // Registering a null receiver registers nothing and only returns the last sticky
        // ACTION_BATTERY_CHANGED intent; when no such intent exists it is null, and both battery
        // keys are left out of the map.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            // The raw level extra, not scaled by EXTRA_SCALE, or -1 when the intent lacks it;
            // plugged is true for any non-zero plug type.
            values.put("battery_level", battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1));
            values.put("plugged", battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
        }
        values.put("power_save", BatteryOptimizationUtils.isInPowerSave(context));
        values.put("importance", BatteryOptimizationUtils.getAppImportance().name());
        return values;
    }
}
