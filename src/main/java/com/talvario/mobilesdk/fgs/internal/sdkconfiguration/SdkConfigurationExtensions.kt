package com.talvario.mobilesdk.fgs.internal.sdkconfiguration

import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.lenientBoolean
import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.lenientDuration
import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.lenientInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/*
 * Typed readers over the raw SDK configuration map (Kotlin form of SdkConfigurationExtensionsKt.java,
 * which cannot hand a Duration to Kotlin). Each key falls back to a fixed default when it is absent
 * or when the lenient parser yields null.
 */
private const val ALWAYS_FOREGROUND = "fgs.alwaysForeground"
private const val LAZY_STOP_DELAY = "fgs.stopDelay"
private const val START_RETRY_COUNT = "fgs.startRetryCount"
private const val DEBUG_AUTO_EXIT_PROCESS = "debug_auto_exit_process"

val Map<String, Any>.alwaysForegound: Boolean
    get() = lenientBoolean(this[ALWAYS_FOREGROUND]) ?: false

val Map<String, Any>.stopDelay: Duration
    get() = lenientDuration(this[LAZY_STOP_DELAY]) ?: 10.seconds

fun Map<String, Any>.getAutoExitProcess(): Boolean = lenientBoolean(this[DEBUG_AUTO_EXIT_PROCESS]) ?: false

/**
 * No range check: zero or negative values pass through unchanged.
 */
fun Map<String, Any>.getStartRetryCount(): Int = lenientInt(this[START_RETRY_COUNT]) ?: 3
