package app.sensor

import app.state.SdkError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [SdkError] emissions to a nullability Boolean.
 *
 * Emits `true` when the error is `null`, and `false` when an error is present.
 *
 * @property upstream The downstream [FlowCollector] receiving the nullability flag.
 */
internal class NullCheckMapper(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<SdkError?> {
    override suspend fun emit(value: SdkError?) {
        // A flag is forwarded for every emission, so consecutive null errors yield repeated true
        // values.
        upstream.emit(value == null)
    }
}
