/*
 * Registers and removes activity transition updates with Play services activity recognition. The
 * transition spec is read from the SDK configuration once at construction and parsed on each
 * request. It is sent together with a PendingIntent that targets UatBroadcastReceiver. Both public
 * calls first check the activity recognition permission, then await the Play services task and
 * log, rather than rethrow, any failure.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat

import android.annotation.SuppressLint
import android.content.Context
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.getUatRequesterConfig
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransitionRequest
import kotlinx.coroutines.tasks.await

internal class UatRequesterImpl(
    context: Context,
    private val activityRecognitionClient: ActivityRecognitionClient,
    private val buildVersion: BuildVersion,
    private val permissionChecker: PermissionChecker,
    configurationSnapshot: ConfigurationSnapshot,
    private val activityTransitionParser: ActivityTransitionParser
) : UatRequester {

    private val log = logger("DD.UatRequester")

    private val config = configurationSnapshot.sdkConfiguration.getUatRequesterConfig()

    /**
     * Created on first use and then shared, so unrequestUat removes updates for the same
     * PendingIntent that requestUat registered.
     */
    private val pendingIntent by lazy {
        UatBroadcastReceiver.getPendingIntent(context)
    }

    @SuppressLint("MissingPermission") // caller checks for self-permission
    private suspend fun doRequestUat() {
        // With the default spec this yields 10 transitions: 5 activity types, each with ENTER and
        // EXIT.
        val activityTransitions = activityTransitionParser.parse(config.transitions).toList()
        val request = ActivityTransitionRequest(activityTransitions)
        // await suspends until the task completes and throws if it failed; requestUat catches
        // that.
        activityRecognitionClient.requestActivityTransitionUpdates(request, pendingIntent).await()
    }

    @SuppressLint("MissingPermission") // caller checks for self-permission
    private suspend fun doUnrequestUat() {
        activityRecognitionClient.removeActivityTransitionUpdates(pendingIntent).await()
    }

    private fun haveRequiredPermission(): Boolean {
        // From Android 10 (API 29) the platform permission applies; older versions use the Play
        // services permission name.
        val permission = if (buildVersion.isAndroid29OrNewer()) {
            android.Manifest.permission.ACTIVITY_RECOGNITION
        } else {
            "com.google.android.gms.permission.ACTIVITY_RECOGNITION"
        }
        return permissionChecker.hasPermission(permission)
    }

    override suspend fun requestUat() {
        if (!haveRequiredPermission()) {
            log.w("No permission for Uat")
            return
        }
        val callSite = mapOf("transitions" to config.transitions)
        return try {
            log.i("Requesting Uat", callSite)
            doRequestUat()
            log.d("Requested Uat", callSite)
        } catch (t: Throwable) {
            log.e("Failed requesting Uat", callSite, t)
        }
    }

    override suspend fun unrequestUat() {
        // Without permission this returns without logging, unlike requestUat.
        if (!haveRequiredPermission()) {
            return
        }
        return try {
            log.i("Cancelling Uat")
            doUnrequestUat()
            log.d("Cancelled Uat")
        } catch (t: Throwable) {
            log.e("Failed to cancel Uat", throwable = t)
        }
    }
}
