/*
 * Reads foreground-service settings from a loosely typed configuration map. Each raw value is
 * converted with the lenient helpers, and a fixed default is used whenever the helper returns
 * null. The two booleans default to false, the start retry count defaults to 3 and the stop delay
 * defaults to 10 seconds.
 */
package com.talvario.mobilesdk.fgs.internal.sdkconfiguration;

import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.LenientValuesKt;

import java.util.Map;

import kotlin.time.DurationUnit;

import m5.DurationHelpers;

import app.sensor.DurationFactory;
import app.sensor.Intrinsics;

public final class SdkConfigurationExtensionsKt {
    private static final String ALWAYS_FOREGROUND = "fgs.alwaysForeground";

    private static final String LAZY_STOP_DELAY = "fgs.stopDelay";
    private static final String START_RETRY_COUNT = "fgs.startRetryCount";
    private static final String DEBUG_AUTO_EXIT_PROCESS = "debug_auto_exit_process";

    /**
     * Whenever lenientBoolean returns null, whatever the stored value was, the result is false
     * rather than an exception; the auto-exit flag below follows the same rule.
     */
    public static final boolean getAlwaysForegound(Map<String, ?> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get(ALWAYS_FOREGROUND));
        if (lenientBoolean != null) {
            return lenientBoolean.booleanValue();
        }
        return false;
    }

    public static final boolean getAutoExitProcess(Map<String, ?> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Boolean lenientBoolean = LenientValuesKt.lenientBoolean(map.get(DEBUG_AUTO_EXIT_PROCESS));
        if (lenientBoolean != null) {
            return lenientBoolean.booleanValue();
        }
        return false;
    }

    /**
     * No range check is applied: a stored 0 or a negative count is returned as it is, and only a
     * null from lenientInt falls back to 3.
     */
    public static final int getStartRetryCount(Map<String, ?> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Integer lenientInt = LenientValuesKt.lenientInt(map.get(START_RETRY_COUNT));
        if (lenientInt != null) {
            return lenientInt.intValue();
        }
        return 3;
    }

    /**
     * The result is a raw Kotlin Duration value held in a long, not a count of milliseconds; when
     * no usable value is found, it is the Duration for 10 seconds.
     */
    public static final long getStopDelay(Map<String, ?> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        DurationHelpers lenientDuration = LenientValuesKt.lenientDuration(map.get(LAZY_STOP_DELAY));
        return lenientDuration != null ? lenientDuration.rawValue : DurationFactory.toDuration(10, DurationUnit.SECONDS);
    }
}
