/*
 * Thin wrapper that passes record, clear and dump calls on to a DeviceEventsManagerInterface.
 * getInstance returns one lazily built shared wrapper around the SDK component's device events
 * manager. getDefault builds a fresh wrapper around the same delegate each time, and the public
 * constructor accepts any delegate.
 */
package com.talvario.sdk;

import android.annotation.SuppressLint;
import android.content.Context;

import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.DeviceEventTuple;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Records device events through the SDK's device events manager.
 */
@SuppressLint("StaticFieldLeak")
public class DeviceEventsManager {

    /**
     * Builds the shared instance on the first getInstance call. That first call throws if the SDK
     * is not initialized at that moment.
     */
    private static final Lazy<DeviceEventsManager> lazyInstance = LazyKt.lazy(DeviceEventsManager::createDefault);

    private final DeviceEventsManagerInterface delegate;

    private static DeviceEventsManager createDefault() {
        Sdk.throwIfNotInitialized();
        return new DeviceEventsManager(
                SdkComponentImpl.getInstance().getDeviceEventsManager()
        );
    }

    public void record(DeviceEventTuple deviceEventTuple) {
        delegate.record(deviceEventTuple);
    }

    public void record(DeviceEvent event) {
        delegate.record(event);
    }

    /**
     * Every call returns the same lazily built instance. The context argument plays no part in the
     * result.
     */
    public synchronized static DeviceEventsManager getInstance(Context context) {
        return lazyInstance.getValue();
    }

    public DeviceEventsManager(DeviceEventsManagerInterface delegate) {
        this.delegate = delegate;
    }

    /**
     * Unlike getInstance, this builds a new wrapper on each call and repeats the initialization
     * check every time.
     */
    public static DeviceEventsManager getDefault() {
        return createDefault();
    }

    public void clear() {
        delegate.clear();
    }

    public void dump() {
        delegate.dump();
    }
}
