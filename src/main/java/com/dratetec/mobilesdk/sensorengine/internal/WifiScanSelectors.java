package com.dratetec.mobilesdk.sensorengine.internal;

import kotlin.jvm.functions.Function1;

/**
 * Keys the Wi-Fi scan collection is driven by.
 */
public final class WifiScanSelectors {
    /**
     * The recording state itself: a new state restarts the scans.
     */
    public static final Function1<Object, Object> DISTINCT_KEY = state -> state;

    private WifiScanSelectors() {
    }
}
