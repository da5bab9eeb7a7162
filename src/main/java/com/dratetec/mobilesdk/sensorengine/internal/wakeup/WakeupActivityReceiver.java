/*
 * Handles activity-transition broadcasts. It turns any transition result in the intent into a
 * readable string and logs it at debug level. It then asks the shared SDK component's data
 * collector to register the user-activity wake-up trigger. The logging and the trigger do not
 * depend on each other, so the trigger is added even when the intent holds no transition result.
 */
package com.dratetec.mobilesdk.sensorengine.internal.wakeup;

import helpers.HashHelper;

import component.SdkComponentHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.dratetec.mobilesdk.sensorengine.internal.WakeupTrigger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import core.SdkComponent;
import app.sensor.SensorEngineLoggerHub;
import app.sensor.StateSource;

/**
 * WakeupActivityReceiver listens for activity transitions and wakes up triggers
 */
public final class WakeupActivityReceiver extends BroadcastReceiver {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        ActivityTransitionResult result;
        if (intent != null) {
            // extractResult gives null when the intent carries no transition result, which is then
            // handled like a null intent.
            result = ActivityTransitionResult.extractResult(intent);
        } else {
            result = null;
        }
        String resultStr;
        if (result != null) {
            List<ActivityTransitionEvent> events = result.getTransitionEvents();
            // The list is sized to the number of events, and falls back to 10 only when the events
            // are not a Collection.
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
            for (ActivityTransitionEvent event : events) {
                list.add("{transitionType=" + event.getTransitionType() + ", activityType="
                        + event.getActivityType() + "}");
            }
            resultStr = list.toString();
        } else {
            resultStr = null;
        }
        // String.valueOf turns a missing result into the text "null", so the map value is never
        // null; two events log as "[{transitionType=..., activityType=...}, {...}]".
        Map<String, String> map = HashHelper.mapOf("result", String.valueOf(resultStr));
        SensorEngineLoggerHub.INSTANCE.logDebug("WakeupActivityReceiver",
                "WakeupActivityReceiver activity transition", map, null);

        // With no component held yet, nothing happens beyond the log line above.
        SdkComponent component = SdkComponentHolder.component;
        StateSource collector = null;
        if (component != null) {
            collector = component.getDataCollector();
        }
        if (collector != null) {
            collector.addListener(WakeupTrigger.USER_ACTIVITY);
        }
    }
}
