/*
 * Writes device events to the tuple writer and keeps a bounded history of them for diagnostics.
 * record() posts its work to the handler, so writing and retaining run on that thread in posting
 * order. clear() and dump() run on the caller's thread and share the deque with the handler
 * through the deque's lock.
 */
package com.talvario.sdk.internal.deviceevents;

import android.content.Context;
import android.os.Handler;

import com.talvario.sdk.CLog;
import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.internal.tuplewriter.TupleWriter;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.DeviceEventTuple;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes each event on the handler's thread and keeps the latest ones, as many as the
 * configuration allows.
 */
public final class DeviceEventsManagerImpl implements DeviceEventsManagerInterface {
    private static final String TAG = "DeviceEventsManager";

    private final Context context;
    private final InternalConfiguration configuration;
    private final TupleWriter writer;
    private final Handler handler;
    /**
     * Oldest event first; the handler thread and callers both use it, always under its own
     * monitor.
     */
    private final ArrayDeque<DeviceEventTuple> retained = new ArrayDeque<>();

    public DeviceEventsManagerImpl(Context context, InternalConfiguration configuration, TupleWriter writer, Handler handler) {
        this.context = context;
        this.configuration = configuration;
        this.writer = writer;
        this.handler = handler;
    }

    @Override
    public void record(DeviceEvent event) {
        // A bare event is wrapped with null as its second argument and then takes the same path.
        record(new DeviceEventTuple(event, null));
    }

    @Override
    public void record(DeviceEventTuple event) {
        handler.post(() -> {
            CLog.i(TAG, "record " + event.getEvent());
            writer.record(event);
            synchronized (retained) {
                retained.addLast(event);
                // The limit is read again for each event, so a lowered setting trims the backlog
                // on the next record. A negative limit acts as 0 and keeps nothing.
                while (retained.size() > Math.max(configuration.getMaxRetainedDeviceEvents(), 0)) {
                    retained.removeFirst();
                }
            }
        });
    }

    @Override
    public void clear() {
        synchronized (retained) {
            retained.clear();
        }
    }

    @Override
    public void dump() {
        List<DeviceEventTuple> events;
        synchronized (retained) {
            // Copies under the lock and logs outside it, so logging never holds up the handler's
            // appends.
            events = new ArrayList<>(retained);
        }
        for (DeviceEventTuple event : events) {
            CLog.i(TAG, "dump " + event);
        }
    }
}
