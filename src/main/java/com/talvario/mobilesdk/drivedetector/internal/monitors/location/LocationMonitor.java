package com.talvario.mobilesdk.drivedetector.internal.monitors.location;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface LocationMonitor {

    StateFlow getLocation();

    interface Factory {
        /**
         * Each call builds a separate monitor tied to the given scope and events.
         */
        LocationMonitor create(CoroutineScope scope, Flow events);
    }
}
