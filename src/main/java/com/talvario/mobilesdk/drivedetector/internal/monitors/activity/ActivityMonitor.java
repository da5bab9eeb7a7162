package com.talvario.mobilesdk.drivedetector.internal.monitors.activity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

/**
 * Activity is exposed as a StateFlow, so a current value is always readable.
 */
public interface ActivityMonitor {
    public StateFlow getActivity();

    public interface Factory {
        public ActivityMonitor create(CoroutineScope scope, Flow events);
    }
}
