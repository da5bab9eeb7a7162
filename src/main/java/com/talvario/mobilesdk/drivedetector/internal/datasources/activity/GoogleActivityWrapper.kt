/*
 * Turns the Play services activity recognition client into cold Kotlin flows of recognition and
 * transition results. Each flow registers a non-exported broadcast receiver for one app-scoped
 * action, then asks the client to send results to a PendingIntent carrying that same action. The
 * receiver pulls the result out of each broadcast and passes it to the collector. A cancelled or
 * failed request closes the flow. When the flow closes, the receiver is unregistered and the
 * updates are removed.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import com.talvario.mobilesdk.drivedetector.internal.util.FLAG_MUTABLE_INTENT
import com.talvario.mobilesdk.drivedetector.internal.util.HandlerProvider
import com.talvario.mobilesdk.drivedetector.internal.util.logAndRethrowExceptions
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * All three streams share one context and one update handler, but each has its own action, filter
 * and PendingIntent, so results of one stream never reach another's receiver.
 */
internal class GoogleActivityWrapper(
    private val context: Context,
    private val handlerProvider: HandlerProvider,
    private val activityRecognitionClient: ActivityRecognitionClient,
    private val timeProvider: TimeProvider,
    private val buildVersion: BuildVersion,
) : ActivityRecognitionWrapper {

    /**
     * All three PendingIntents use request code 0. Intent matching compares the action, so the
     * distinct actions still yield three separate PendingIntents. The intent must be mutable
     * because Play services adds the result as extras when it fires.
     */
    @SuppressLint("WrongConstant")
    private val pendingIntentForActivity: PendingIntent =
        PendingIntent.getBroadcast(
            context,
            0,
            Intent(ACTIVITY_RECOGNITION_INTENT_ACTION).setPackage(context.packageName),
            FLAG_MUTABLE_INTENT,
        )

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent instead of
     * creating a second one.
     */
    @SuppressLint("WrongConstant")
    private val pendingIntentForActivityTuple: PendingIntent =
        PendingIntent.getBroadcast(
            context,
            0,
            Intent(ACTIVITY_RECOGNITION_TUPLE_INTENT_ACTION).setPackage(context.packageName),
            FLAG_MUTABLE_INTENT or PendingIntent.FLAG_UPDATE_CURRENT,
        )

    @SuppressLint("WrongConstant")
    private val pendingIntentForActivityTransitionTuple: PendingIntent =
        PendingIntent.getBroadcast(
            context,
            0,
            Intent(ACTIVITY_TRANSITION_TUPLE_INTENT_ACTION).setPackage(context.packageName),
            FLAG_MUTABLE_INTENT or PendingIntent.FLAG_UPDATE_CURRENT,
        )

    private val log = logger("DD.GoogleActivityWrapper")

    /**
     * API 29 and newer use the platform runtime permission; older releases use the Play services
     * permission string. Callers must hold it, since the request calls below suppress the
     * permission lint check.
     */
    override val permissionsNeeded =
        listOf(
            if (buildVersion.isAndroid29OrNewer()) {
                Manifest.permission.ACTIVITY_RECOGNITION
            } else {
                "com.google.android.gms.permission.ACTIVITY_RECOGNITION"
            },
        )

    /**
     * Builds every pair of activity type and transition type. With bicycle trips on, this gives
     * four transitions (vehicle enter and exit, bicycle enter and exit); with them off, it gives
     * two.
     */
    private fun getActivityTransitions(recordBicycleTrips: Boolean): List<ActivityTransition> {
        val activities =
            (if (recordBicycleTrips) {
                listOf(DetectedActivity.IN_VEHICLE, DetectedActivity.ON_BICYCLE)
            } else {
                listOf(DetectedActivity.IN_VEHICLE)
            })

        val transitions = listOf(ActivityTransition.ACTIVITY_TRANSITION_ENTER, ActivityTransition.ACTIVITY_TRANSITION_EXIT)

        return activities.flatMap { activityType ->
            transitions.map { transitionType ->
                ActivityTransition.Builder()
                    .setActivityType(activityType)
                    .setActivityTransition(transitionType)
                    .build()
            }
        }
    }

    /**
     * windowDurationMs is passed to the client as the requested interval between activity
     * detections.
     */
    override fun observeActivityUpdates(windowDurationMs: Long): Flow<ActivityRecognitionResult> =
        getActivityUpdatesCallbackFlow(
            windowDurationMs,
            intentFilterForActivity,
            pendingIntentForActivity,
        ).logAndRethrowExceptions(log, "Failed to request activity data")

    /**
     * Works like observeActivityUpdates but uses the tuple action and intent, so both streams can
     * run at the same time without sharing broadcasts.
     */
    override fun observeActivityUpdatesForTuple(windowDurationMs: Long): Flow<ActivityRecognitionResult> =
        getActivityUpdatesCallbackFlow(
            windowDurationMs,
            intentFilterForActivityTuple,
            pendingIntentForActivityTuple,
        ).logAndRethrowExceptions(log, "Failed to request activity tuple data")

    /**
     * Shared body of the two activity-update flows. Nothing is registered or requested until the
     * flow is collected, and each collection gets its own receiver and its own request.
     */
    @SuppressLint("MissingPermission")
    private fun getActivityUpdatesCallbackFlow(
        intervalMillis: Long,
        intentFilter: IntentFilter,
        pendingIntent: PendingIntent,
    ): Flow<ActivityRecognitionResult> =
        callbackFlow {
            // Forwards recognition results delivered through the pending intent into the flow
            val receiver =
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // Broadcasts with no result in them give null and are ignored. trySend
                        // never blocks the handler thread: if the channel is full or already
                        // closed, that result is dropped.
                        ActivityRecognitionResult.extractResult(intent)?.let { trySend(it) }
                    }
                }

            // The receiver is registered before updates are requested, so the first result cannot
            // arrive with no one listening. onReceive runs on the activity update handler's
            // thread.
            ContextCompat.registerReceiver(
                context,
                receiver,
                intentFilter,
                null,
                handlerProvider.activityUpdateHandler(),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )

            activityRecognitionClient
                .requestActivityUpdates(
                    intervalMillis,
                    pendingIntent,
                ).run {
                    // A cancelled request ends the flow with a CancellationException, so
                    // collectors stop instead of waiting forever.
                    addOnCanceledListener {
                        log.d("Requesting activity updates cancelled")
                        close(CancellationException("Requesting activity updates cancelled"))
                    }
                    // Closing with the failure passes the exception on to the collector.
                    addOnFailureListener { e ->
                        log.e("Requesting activity updates failed", throwable = e)
                        close(e)
                    }
                }

            // Keeps the producer alive until the collector cancels or close is called. The cleanup
            // still runs after a request failure. If removing the updates fails, that is only
            // logged.
            awaitClose {
                context.unregisterReceiver(receiver)
                activityRecognitionClient
                    .removeActivityUpdates(
                        pendingIntent,
                    )
                    .addOnFailureListener { exception ->
                        log.w("Removing activity updates failed", throwable = exception)
                    }
            }
        }

    /**
     * Uses the same register, request and clean-up steps as getActivityUpdatesCallbackFlow, but
     * for enter and exit transitions of the chosen activity types.
     */
    @SuppressLint("MissingPermission")
    override fun observeActivityTransitionUpdatesForTuple(recordBicycleTrips: Boolean): Flow<ActivityTransitionResult> =
        callbackFlow {
            // Forwards transition results delivered through the pending intent into the flow
            val receiver =
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // A broadcast without a transition result gives null and is skipped; full
                        // or closed channels drop the result.
                        ActivityTransitionResult.extractResult(intent)?.let { trySend(it) }
                    }
                }

            ContextCompat.registerReceiver(
                context,
                receiver,
                intentFilterForActivityTransitionTuple,
                null,
                handlerProvider.activityUpdateHandler(),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )

            // The transition list has two entries without bicycle trips and four with them, as
            // built by getActivityTransitions.
            activityRecognitionClient
                .requestActivityTransitionUpdates(
                    ActivityTransitionRequest(
                        getActivityTransitions(recordBicycleTrips),
                    ),
                    pendingIntentForActivityTransitionTuple,
                ).run {
                    addOnCanceledListener {
                        log.d("Requesting activity transition updates cancelled")
                        close(CancellationException("Requesting activity transition updates cancelled"))
                    }
                    addOnFailureListener { e ->
                        log.e("Requesting activity transition updates failed", throwable = e)
                        close(e)
                    }
                }

            // Unregistering first means no late broadcast reaches a closed channel while the
            // transition updates are being removed.
            awaitClose {
                context.unregisterReceiver(receiver)
                activityRecognitionClient
                    .removeActivityTransitionUpdates(
                        pendingIntentForActivityTransitionTuple,
                    )
                    .addOnFailureListener { exception ->
                        log.w("Removing activity transition updates failed", throwable = exception)
                    }
            }
        }.logAndRethrowExceptions(log, "Failed to request activity transition data")


    /**
     * Action strings start with the class's canonical name, so they do not clash with other apps'
     * actions. The filters live here once and are shared by every instance.
     */
    companion object {
        private val ACTIVITY_RECOGNITION_INTENT_ACTION =
            "${GoogleActivityWrapper::class.java.canonicalName}.internal.android.intent.action.ACTIVITY_UPDATE"

        private val intentFilterForActivity =
            IntentFilter(ACTIVITY_RECOGNITION_INTENT_ACTION)

        private val ACTIVITY_RECOGNITION_TUPLE_INTENT_ACTION =
            "${GoogleActivityWrapper::class.java.canonicalName}.internal.android.intent.action.UA_UPDATE_TUPLE"

        private val intentFilterForActivityTuple =
            IntentFilter(ACTIVITY_RECOGNITION_TUPLE_INTENT_ACTION)

        private val ACTIVITY_TRANSITION_TUPLE_INTENT_ACTION =
            "${GoogleActivityWrapper::class.java.canonicalName}.internal.android.intent.action.UA_TRANSITION_TUPLE"

        private val intentFilterForActivityTransitionTuple =
            IntentFilter(ACTIVITY_TRANSITION_TUPLE_INTENT_ACTION)
    }
}
