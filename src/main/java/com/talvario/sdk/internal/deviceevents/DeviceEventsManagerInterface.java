package com.talvario.sdk.internal.deviceevents;

import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.DeviceEventTuple;

/** Records device events into the trip data and keeps the latest for diagnostics. */
public interface DeviceEventsManagerInterface {
    void record(DeviceEvent event);

    void record(DeviceEventTuple event);

    void clear();

    /** Logs the kept events. */
    void dump();
}
