/*
 * Bridges geofence registration into a producer scope. A receiver bound to the scope is registered
 * for geofence updates on a background handler, with the holder's update filter. The request's
 * geofences are then added through the geofencing client, using the holder's lazily built
 * PendingIntent. Failure and success listeners are attached to the returned task.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import androidx.core.content.ContextCompat
import callback.TaskListener
import com.google.android.gms.location.GeofencingRequest
import engine.GeofenceEventReceiver
import app.sensor.GeofenceManager3
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

// Registers the geofence receiver, adds the geofences and keeps the scope open until it closes.
internal class GeofenceRegistrationLambda(
  val holder: GeofenceManager3,
  val request: GeofencingRequest,
) : suspend (ProducerScope<Any>) -> Unit {
  constructor(holder: GeofenceManager3, request: GeofencingRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    this(holder, request)

  override suspend fun invoke(scope: ProducerScope<Any>) = run(scope)

  suspend fun run(scope: ProducerScope<Any>) {
    // The receiver is registered before addGeofences runs, so it is in place when the task starts.
    val intent = GeofenceEventReceiver(scope)
    ContextCompat.registerReceiver(
      holder.context,
      intent,
      GeofenceManager3.geofenceUpdateFilter,
      null,
      holder.handlerProvider.getBackgroundHandler(),
      ContextCompat.RECEIVER_NOT_EXPORTED,
    )

    val client = holder.geofencingClient

    val receiver = holder.receiverLazy.value as android.app.PendingIntent

    val it = client.addGeofences(
      request,
      receiver,
    )

    it.addOnFailureListener(
      TaskListener(
        9,
        it,
        scope,
      ),
    )

    it.addOnSuccessListener(
      com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD,
      androidx.activity.result.a_2(TaskResultHandler(it), 4),
    )

    // Keeps run suspended until the channel closes or is cancelled; GeofenceCleanup then gets the
    // holder and this receiver.
    scope.awaitClose(GeofenceCleanup(holder, intent))
  }
}
