/*
 * Builds an ActivityMonitorImpl from a coroutine scope and an event flow. Kotlin's parameter
 * checks reject a null for either argument before anything is constructed.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.activity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;


public final class ActivityMonitorFactoryImpl implements ActivityMonitor.Factory {
    @Override
    public ActivityMonitor create(CoroutineScope scope, Flow events) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(events, "events");
        return new ActivityMonitorImpl(scope, events);
    }
}
