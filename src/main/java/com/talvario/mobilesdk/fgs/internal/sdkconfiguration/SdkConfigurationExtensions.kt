@file:JvmName("SdkConfigurationExtensions")

package com.talvario.mobilesdk.fgs.internal.sdkconfiguration

import com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.durationOfRaw
import kotlin.time.Duration

/*
 * The Kotlin callers' extension forms of the typed readers in SdkConfigurationExtensionsKt.java,
 * which holds the keys and their defaults.
 */
val Map<String, Any>.alwaysForegound: Boolean
    get() = SdkConfigurationExtensionsKt.getAlwaysForegound(this)

val Map<String, Any>.stopDelay: Duration
    get() = durationOfRaw(SdkConfigurationExtensionsKt.getStopDelay(this))

fun Map<String, Any>.getAutoExitProcess(): Boolean = SdkConfigurationExtensionsKt.getAutoExitProcess(this)

fun Map<String, Any>.getStartRetryCount(): Int = SdkConfigurationExtensionsKt.getStartRetryCount(this)
