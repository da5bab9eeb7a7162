package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.PipelineMode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a parameters emission to a Boolean that is `true` only when
 * `nolo_movement_detector_enabled` is set to `true` and the pipeline mode is
 * [PipelineMode.UNIFIED].
 */
internal class MovementDetectorFlagMapper(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<Map<String, *>> {
    override suspend fun emit(value: Map<String, *>) {
        val noloEnabled = value.getBooleanOrNull("nolo_movement_detector_enabled")
        // A null flag counts as false. Short-circuiting means the pipeline mode is read only when
        // the flag is true.
        val isUnified =
            noloEnabled == true && value.getPipelineMode() == PipelineMode.UNIFIED

        upstream.emit(isUnified)
    }
}
