/*
 * Holds one immutable snapshot of device and SDK state: mobile services versions and statuses,
 * foreground and service flags, battery and power restrictions, location and activity permissions,
 * and sensorflow config, stamped with a capture time. Nullable fields may be built with null when
 * a value is absent.
 */
package com.talvario.sdk.tuple

import com.talvario.sdk.Clock
import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportance
import com.talvario.sdk.types.Device

data class SdkConfigTuple @JvmOverloads constructor(
    val googlePlayServicesVersion: Int?,
    val googlePlayStatus: String?,
    val huaweiMobileServicesVersion: Int?,
    val huaweiMobileServicesStatus: String?,
    val fgPref: Boolean,
    val appImportance: AppImportance,
    val inFg: Boolean,
    val uaReceivedTs: Long,
    val locReceivedTs: Long,
    val svcRunning: Boolean,
    val deviceStill:  Boolean,
    val phoneLowBattery: Boolean,
    val ignBatteryOpt: Boolean?,
    val doze: Boolean?,
    val appStandbyBucket: String?, // optional
    val appInactive: Boolean?, // optional
    val bgRestricted: Boolean?, // optional
    val powerSave: Boolean,
    val netloc: Device.LocationPermissionState,
    val gps: Device.LocationPermissionState,
    val activityRecognitionPermission: Boolean,
    val autoRevokeWhitelisted: Boolean?, // optional
    val persistentTagScanning: Boolean,
    val sensorflowConfigSha256: String?,
    val sensorflowVersion: String?,
    val crashEnabledForDevice : Boolean?,
    val ts: Long = Clock.now()
) : Tuple
