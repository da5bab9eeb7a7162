/*
 * Settings flags, each null when unknown, as toSnapshot gives for no entity.
 */
package com.talvario.mobilesdk.crash.internal

data class CrashSettingsSnapshot(
    val crashDetectionEnabled: Boolean?,
    val deviceEnabled: Boolean?,
    val escalationAllowed: Boolean?,
)
