/*
 * Turns each incoming Intent into a Heartbeat with the given parser and forwards it downstream.
 * Intents that yield null are dropped.
 */
package app.sensor

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

internal class IntentTupleMapper(
    private val upstream: FlowCollector<Heartbeat>,
    private val intentParser: HeartbeatGenerator
) : FlowCollector<Intent> {
    override suspend fun emit(value: Intent) {
        HeartbeatGenerator.heartbeatFromIntent(intentParser, value)?.let { emits ->
            upstream.emit(emits)
        }
    }
}
