package com.talvario.sdk.internal.tuplewriter

import com.talvario.sdk.CLog
import com.talvario.sdk.internal.engine.FilterEngineInterface
import com.talvario.sdk.internal.onecmt.SensorEngineExt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The tuple writer's sink: while the sensor engine is active, records go to the filter engine the
 * engine runs; while it is not (signed out, or before start-up), there is no trip data stream and
 * records are dropped. runIn() follows the engine's state; before it runs, records are dropped.
 */
class SwitchingTupleSink(
    private val sensorEngineExt: SensorEngineExt,
    filterEngine: FilterEngineInterface,
) : TupleSink {
    private val engineSink: TupleSink = FilterEngineTupleSink(filterEngine)

    @Volatile
    private var current: TupleSink = DroppingSink

    @Volatile
    private var first: Runnable? = null

    fun runIn(scope: CoroutineScope) {
        sensorEngineExt.isActive
            .onEach { active ->
                current = if (active) engineSink else DroppingSink
                if (active) first?.run()
                CLog.d(TAG, "tuples go to ${if (active) "the filter engine" else "nowhere"}")
            }
            .launchIn(scope)
    }

    /** [first] (the writer's config block) runs each time the engine becomes active, before other records. */
    override fun beforeEachStream(first: Runnable) {
        this.first = first
        if (current === engineSink) first.run()
    }

    override fun pushJSON(name: String, entity: String) = current.pushJSON(name, entity)

    override fun pushJSONListEntry(name: String, entry: String) = current.pushJSONListEntry(name, entry)

    override fun pushLocationAsJSON(location: String, z: Boolean) = current.pushLocationAsJSON(location, z)

    private object DroppingSink : TupleSink {
        override fun pushJSON(name: String, entity: String) = CLog.v(TAG, "dropped $name")

        override fun pushJSONListEntry(name: String, entry: String) = CLog.v(TAG, "dropped $name entry")

        override fun pushLocationAsJSON(location: String, z: Boolean) = CLog.v(TAG, "dropped location")
    }

    private companion object {
        const val TAG = "SwitchingTupleSink"
    }
}
