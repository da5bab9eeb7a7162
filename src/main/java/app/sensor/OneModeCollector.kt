package app.sensor

import android.os.SystemClock
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on at most one value per interval of the given seconds.
 */
class OneModeCollector(
    private val downstream: FlowCollector<Any?>,
    private val intervalSeconds: Int
) : FlowCollector<Any?> {
    private var lastEmission = Long.MIN_VALUE

    override suspend fun emit(value: Any?) {
        val now = SystemClock.elapsedRealtime()
        if (lastEmission == Long.MIN_VALUE || now - lastEmission >= intervalSeconds * 1000L) {
            lastEmission = now
            downstream.emit(value)
        }
    }
}
