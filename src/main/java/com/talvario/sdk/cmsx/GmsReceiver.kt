/*
 * Translates Play services location broadcasts into the local broadcasts the trip detector listens
 * for. The incoming action picks the branch. Location results are rebuilt into a fresh intent
 * carrying only the last location and an availability flag. Activity and geofence intents are
 * copied whole with their Play extras, stripped of their component and given a new action. Any
 * other action is logged and dropped.
 */
package com.talvario.sdk.cmsx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.talvario.sdk.CLog

/**
 * Receives what Play services location delivers for CmsProvider and hands it to the background
 * trip detector as a local broadcast. Enabled only while the legacy detector runs.
 */
class GmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // These literals must equal CmsProvider's ACTION_ constants. Activity transitions and
        // plain activity readings share one incoming action, so hasResult decides which local
        // action the copy gets.
        val out = when (intent.action) {
            "com.talvario.cmsx.action.LOCATION" -> Intent(ACTION_LOCATION_RECEIVED).apply {
                // Only the newest location of a batched result is forwarded. Either extra is left
                // out when the incoming intent lacks it, so a location broadcast may carry
                // neither.
                LocationResult.extractResult(intent)?.lastLocation?.let { putExtra(LocationManager.KEY_LOCATION_CHANGED, it) }
                LocationAvailability.extractLocationAvailability(intent)?.let { putExtra(EXTRA_IS_LOCATION_AVAILABLE, it.isLocationAvailable) }
            }
            "com.talvario.cmsx.action.ACTIVITY" -> Intent(intent).setComponent(null).setAction(
                if (ActivityTransitionResult.hasResult(intent)) ACTION_USER_ACTIVITY_TRANSITION_RECEIVED else ACTION_USER_ACTIVITY_RECEIVED
            )
            "com.talvario.cmsx.action.GEOFENCE" -> Intent(intent).setComponent(null).setAction(ACTION_GEOFENCE_RECEIVED)
            else -> null
        }
        // An action none of the branches handle ends here with a warning, and nothing is relayed.
        if (out == null) {
            CLog.w(TAG, "Unexpected ${intent.action}")
            return
        }
        // LocalBroadcastManager delivers only within this process, so the relayed extras reach
        // only receivers registered with it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(out)
    }

    companion object {
        private const val TAG = "GmsReceiver"
        /**
         * Local actions the detector's receivers register for; the transition action is used only
         * when the activity intent holds a transition result.
         */
        const val ACTION_LOCATION_RECEIVED = "com.talvario.cms.action.ACTION_LOCATION_RECEIVED"
        const val ACTION_USER_ACTIVITY_RECEIVED = "com.talvario.cms.action.ACTION_USER_ACTIVITY_RECEIVED"
        const val ACTION_USER_ACTIVITY_TRANSITION_RECEIVED = "com.talvario.cms.action.ACTION_USER_ACTIVITY_TRANSITION_RECEIVED"
        const val ACTION_GEOFENCE_RECEIVED = "com.talvario.cms.action.ACTION_GEOFENCE_RECEIVED"
        const val EXTRA_IS_LOCATION_AVAILABLE = "com.talvario.cms.extra.EXTRA_IS_LOCATION_AVAILABLE"
    }
}
