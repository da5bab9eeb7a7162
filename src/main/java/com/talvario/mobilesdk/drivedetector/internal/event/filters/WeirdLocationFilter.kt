/*
 * Removes location events whose reported accuracy matches a fixed set of values that the code
 * treats as occurring at rest. Every other event is emitted unchanged, including locations that
 * report no accuracy.
 */
package com.talvario.mobilesdk.drivedetector.internal.event.filters

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.getAccuracyOrNull
import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WeirdLocationFilter : EventFilter {
    private val log = logger("DD.WeirdLocationFilter")

    /**
     * With 48 (above 32 and divisible by 16), the result is true. With 32 it is false, because the
     * check is strictly above 32, and with 40 it is false. Both 24 and 200 return true by exact
     * match, and a null accuracy returns false.
     */
    private fun isWeirdLocationComingAtRest(location: OsLocation): Boolean {
        // android bad accuracy cases which happen at rest
        val accuracyF = location.getAccuracyOrNull()
        if (accuracyF != null) {
            val accuracyAbove32Or200 = accuracyF.let {
                (it > 32.0f) && (it % 16.0f == 0.0f)
            } || accuracyF == 200.0f || accuracyF == 24.0f
            return accuracyAbove32Or200
        }
        return false
    }

    override fun transform(upstream: Flow<Event>): Flow<Event> = flow {
            upstream.collect {
                val event = it
                var isWeirdLocationComingAtRest = false
                if (event is LocationEvent) {
                    isWeirdLocationComingAtRest = isWeirdLocationComingAtRest(event.payload)
                    if (isWeirdLocationComingAtRest) {
                        log.i("Ignoring weird location", ("event" to event.toString()))
                    }
                }
                if (isWeirdLocationComingAtRest) {
                    // Returning from the collect lambda skips emit for this event only; collection
                    // continues with the next event.
                    return@collect
                }
                emit(it)
            }
        }
}
