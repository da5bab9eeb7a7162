/*
 * Enables or disables three fixed receiver components together through the PackageManager. enable
 * and disable both walk the same list in order, and each change is logged. Any failure is caught
 * and logged per receiver, so the remaining receivers are still updated.
 */
package com.talvario.sdk.internal.udd.dd

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.talvario.sdk.BgTripReceiver
import com.talvario.sdk.CLog
import com.talvario.sdk.cmsx.GmsReceiver
import com.talvario.sdk.cmsx.HmsReceiver
import com.talvario.sdk.types.Configuration
import kotlin.reflect.KClass

class DwDriveDetectionTriggersImpl(
    val context: Context,
    val config: Configuration
) : DwDriveDetectionTriggers {
    companion object {
        internal const val TAG = "DwDriveDetectionTriggers"
    }

    private val receivers = listOf(
        GmsReceiver::class,
        HmsReceiver::class,
        BgTripReceiver::class
    )

    /**
     * Sets the enabled state of the given receiver component, logging any failure.
     */
    private fun setReceiverEnabled(receiver: KClass<*>, setting: Int) {
        // The label is only used in log messages. Any other setting, such as the default state,
        // logs as "unknown" but is still passed to the PackageManager unchanged.
        val state = when (setting) {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED -> { "disabled" }
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> { "enabled" }
            else -> { "unknown" }
        }
        CLog.i(TAG, "Setting ${receiver.simpleName} to $state")
        try {
            // DONT_KILL_APP asks the system not to kill the app's process when a component's state
            // changes.
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, receiver.java),
                setting,
                PackageManager.DONT_KILL_APP
            )
        } catch (t: Throwable) {
            CLog.e(TAG, "Failed to set ${receiver.simpleName} to $state", t)
        }
    }

    override fun disable() = receivers.forEach { setReceiverEnabled(it, PackageManager.COMPONENT_ENABLED_STATE_DISABLED) }

    override fun enable() = receivers.forEach { setReceiverEnabled(it, PackageManager.COMPONENT_ENABLED_STATE_ENABLED) }
}
