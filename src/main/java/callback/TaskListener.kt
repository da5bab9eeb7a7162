package callback

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * When adding the geofences fails, ends the geofence flow with that failure; variant is R8's
 * index of the call site and changes nothing.
 */
class TaskListener(
    @Suppress("UNUSED_PARAMETER") variant: Int,
    @Suppress("UNUSED_PARAMETER") task: Any?,
    private val scope: ProducerScope<*>,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        scope.close(e)
    }
}
