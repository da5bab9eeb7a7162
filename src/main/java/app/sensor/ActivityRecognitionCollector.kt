package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.ActivityRecognitionData
import com.google.android.gms.location.ActivityRecognitionResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each activity-recognition result into a record of its predictions, most likely first,
 * with the activity types named as the engine names them.
 */
class ActivityRecognitionCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: ActivityRecognitionSource2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = when (value) {
            is ActivityUpdate -> value.result
            is ActivityRecognitionResult -> value
            else -> null
        } ?: return
        val predictions = result.probableActivities
            .sortedByDescending { it.confidence }
            .map {
                ActivityRecognitionData.Predictions(
                    engineName(source.userActivityConverter.toDetectedActivityType(it.type).name),
                    it.confidence
                )
            }
        downstream.emit(ActivityRecognitionData(result.time, predictions, "UNKNOWN", 0L))
    }

    /** The engine's rules name vehicle, bicycle and still as AUTOMOTIVE, BIKING and STATIONARY. */
    private fun engineName(type: String) = when (type) {
        "IN_VEHICLE" -> "AUTOMOTIVE"
        "ON_BICYCLE" -> "BIKING"
        "STILL" -> "STATIONARY"
        else -> type
    }
}
