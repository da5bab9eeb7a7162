package engine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofencingEvent
import kotlinx.coroutines.channels.ProducerScope

/**
 * Hands each geofence update broadcast to the geofence flow as its geofencing event.
 */
class GeofenceEventReceiver(private val scope: ProducerScope<Any>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        GeofencingEvent.fromIntent(intent)?.let { scope.trySend(it) }
    }
}
