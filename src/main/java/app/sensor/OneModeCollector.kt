package app.sensor

import android.os.SystemClock
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on at most one value per interval of the given seconds.
 */
class OneModeCollector<T>(
    private val downstream: FlowCollector<T>,
    private val intervalSeconds: Int
) : FlowCollector<T> {
    private var lastEmission = Long.MIN_VALUE

    override suspend fun emit(value: T) {
        val now = SystemClock.elapsedRealtime()
        if (lastEmission == Long.MIN_VALUE || now - lastEmission >= intervalSeconds * 1000L) {
            lastEmission = now
            downstream.emit(value)
        }
    }
}
