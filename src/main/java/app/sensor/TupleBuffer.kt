package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.Tuple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The processor that hands the tuples to the filter engine's sink: they queue here and are
 * written one after another, in order, in the scope. Every record passes on unchanged.
 */
class TupleBuffer(
    private val tupleSink: TupleSink,
    coroutineScope: CoroutineScope
) : BaseCollector(coroutineScope) {
    private val pending = Channel<Tuple>(Channel.UNLIMITED)

    init {
        coroutineScope.launch {
            for (tuple in pending) {
                tupleSink.write(tuple)
            }
        }
    }

    override suspend fun processData(sensorState: SensorState, baseData: BaseData): Any? {
        if (baseData is Tuple) {
            pending.trySend(baseData)
        }
        return baseData
    }
}
