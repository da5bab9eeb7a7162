/*
 * Lets Kotlin code read configuration maps by forwarding each getter to ConfigurationPropertiesKt
 * unchanged. The one exception is the idle notification delay, which arrives as a raw long and is
 * rebuilt into a Duration. The JvmName on the file, and on two of the property getters, keeps
 * their Java signatures from clashing with functions that compute the same value.
 */
@file:JvmName("ConfigurationPropertiesExt")

package com.talvario.sdk.internal.config

import com.talvario.sdk.types.DriveDetectorType
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

// Kotlin forms of the configuration readers in ConfigurationPropertiesKt, which hold the rules.

fun getActiveDriveDetector(config: Map<String, Any?>): DriveDetectorType =
    ConfigurationPropertiesKt.getActiveDriveDetector(config)

fun getUseAppOnlyDriveDetectorAsMovementDetector(config: Map<String, Any?>): Boolean =
    ConfigurationPropertiesKt.getUseAppOnlyDriveDetectorAsMovementDetector(config)

fun Map<String, Any?>.getFleetUser(): Boolean = ConfigurationPropertiesKt.getFleetUser(this)

val Map<String, Any?>.fleetUser: Boolean
    /**
     * Without this name the getter would compile to getFleetUser(Map), the same signature as the
     * function above it.
     */
    @JvmName("fleetUserOf") get() = ConfigurationPropertiesKt.getFleetUser(this)

fun Map<String, Any?>.getServiceForeground(): Boolean = ConfigurationPropertiesKt.getServiceForeground(this)

fun Map<String, Any?>.getServiceForegroundUserSetting(): Boolean =
    ConfigurationPropertiesKt.getServiceForegroundUserSetting(this)

fun Map<String, Any?>.isUddEnabled(): Boolean = ConfigurationPropertiesKt.isUddEnabled(this)

val Map<String, Any?>.isUddEnabled: Boolean
    /**
     * Without this name the getter would compile to isUddEnabled(Map), clashing with the function
     * above it.
     */
    @JvmName("uddEnabledOf") get() = ConfigurationPropertiesKt.isUddEnabled(this)

val Map<String, Any?>.isDuplicateServiceNotificationSkipped: Boolean
    get() = ConfigurationPropertiesKt.isDuplicateServiceNotificationSkipped(this)

val Map<String, Any?>.isNullServiceNotificationAllowed: Boolean
    get() = ConfigurationPropertiesKt.isNullServiceNotificationAllowed(this)

/**
 * The low bit of the raw long picks the unit. For example, 6001 has the bit set and gives 3000 ms,
 * while 6000 gives 3000 ns.
 */
val Map<String, Any?>.activeIdleNotificationDelay: Duration
    get() = decodeDuration(ConfigurationPropertiesKt.getActiveIdleNotificationDelay(this))

/** A Duration that Java code handed over as its raw value: nanoseconds, or milliseconds when the low bit is set. */
private fun decodeDuration(raw: Long): Duration =
    if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds
