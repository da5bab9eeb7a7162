package com.dratetec.mobilesdk.sensorengine.internal

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import app.sensor.ActivityTransitionReceiver
import app.sensor.GoogleActivityWrapper
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * When enabled, requests the enter and exit transitions of the in-vehicle, on-bicycle, running,
 * still and walking activities and sends each transition result into the flow as a batch of
 * samples (ActivityTransitionReceiver); the request is removed when the flow's collector goes
 * away. When not enabled the flow emits nothing.
 */
class ActivityTransitionsFlowBlock(
    private val wrapper: GoogleActivityWrapper,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    @SuppressLint("MissingPermission")
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        if (!enabled) {
            return
        }
        val receiver = ActivityTransitionReceiver(scope)
        ContextCompat.registerReceiver(
            wrapper.context, receiver, GoogleActivityWrapper.transitionTupleFilter, null,
            wrapper.handlerProvider.getBackgroundHandler(), ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        val transitions = listOf(
            DetectedActivity.IN_VEHICLE, DetectedActivity.ON_BICYCLE, DetectedActivity.RUNNING,
            DetectedActivity.STILL, DetectedActivity.WALKING,
        ).flatMap { activity ->
            listOf(ActivityTransition.ACTIVITY_TRANSITION_ENTER, ActivityTransition.ACTIVITY_TRANSITION_EXIT).map {
                ActivityTransition.Builder().setActivityType(activity).setActivityTransition(it).build()
            }
        }
        val client = wrapper.activityRecognitionClient as ActivityRecognitionClient
        client.requestActivityTransitionUpdates(ActivityTransitionRequest(transitions), wrapper.transitionTupleIntent)
        scope.awaitClose {
            client.removeActivityTransitionUpdates(wrapper.transitionTupleIntent)
            wrapper.context.unregisterReceiver(receiver)
        }
    }
}
