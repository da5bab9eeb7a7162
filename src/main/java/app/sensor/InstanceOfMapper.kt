package app.sensor

import app.state.SdkState
import app.state.TargetSdkState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [SdkState] emissions to a Boolean indicating whether the value is a [TargetSdkState].
 *
 * Emits `true` when the incoming value is a [TargetSdkState], and `false` otherwise.
 *
 * @property upstream The downstream [FlowCollector] receiving the type check result.
 */
internal class InstanceOfMapper(private val upstream: FlowCollector<Boolean>) :
    FlowCollector<SdkState?> {
    override suspend fun emit(value: SdkState?) {
        // Null and every other state type emit false, while any subtype of TargetSdkState emits
        // true.
        upstream.emit(value is TargetSdkState)
    }
}
