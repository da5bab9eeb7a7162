@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.bumptech.glide


import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll

/**
 * R8's bucket of statics that the files call under this name: the engine's own providers and steps,
 * and two kotlinx.coroutines suspend functions (collectLatest, emitAll) as the Kotlin files call them
 * with the continuation in hand, which the library's own members do not allow.
 */
@Suppress("FunctionName", "ClassName", "UNCHECKED_CAST")
object c_2 {
    /** The engine's metrics, as the shared preset the debug stats logger is built with. */
    @JvmField
    val e: app.sensor.PresetProvider = app.sensor.PresetProvider { app.sensor.Metrics.INSTANCE }

    /** The tick-file job queue over the filter engine's tick-file directory, one for the process. */
    @JvmField
    val f: javax.inject.Provider<app.sensor.TickFileStore> = javax.inject.Provider { tickFileStore }

    private val tickFileStore by lazy {
        val context = app.sensor.ApiComponentHolder.getApiComponent().context
        app.sensor.TickFileStore(context.getDir("fil", android.content.Context.MODE_PRIVATE))
    }

    /** The engine's own step: the collector requests with the recording configuration applied. */
    @JvmStatic
    fun l(requests: Set<*>, configuration: app.sensor.RecordingConfiguration): Set<*> =
        app.sensor.RequestConfigurator.applyConfiguration(requests, configuration)

    /** collectLatest, as a suspend call made by hand */
    @JvmStatic
    fun <T> K(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>, continuation: Continuation<Unit>): Any? {
        val suspendAction = action as suspend (T) -> Unit
        val block: suspend Flow<T>.() -> Unit = { collectLatest(suspendAction) }
        return block.startCoroutineUninterceptedOrReturn(flow, continuation)
    }

    /** FlowCollector.emitAll(flow), as a suspend call made by hand */
    @JvmStatic
    fun <T> c0(continuation: Continuation<Unit>, flow: Flow<T>, collector: FlowCollector<T>): Any? {
        val block: suspend FlowCollector<T>.() -> Unit = { emitAll(flow) }
        return block.startCoroutineUninterceptedOrReturn(collector, continuation)
    }

    /** One step of a data class's hashCode(): (hash + value's hash) * 31. */
    @JvmStatic
    fun k(value: Long, hash: Int): Int = (hash + value.hashCode()) * 31

    /** ChannelResult.logIfFailed(what), taking the result's holder: a failed send is logged at debug level with its cause. */
    @JvmStatic
    fun m(what: String, result: Any?) {
        val channelResult = kotlinx.coroutines.channels.ChannelResult<Any?>(result)
        if (channelResult.isFailure) {
            app.sensor.SensorEngineLoggerHub.logDebug(
                what,
                "$what: channel send failed",
                mapOf("isFailure" to channelResult.isFailure.toString(), "isClosed" to channelResult.isClosed.toString()),
                channelResult.exceptionOrNull(),
            )
        }
    }

    /** The same as m: ChannelResult.logIfFailed(what). */
    @JvmStatic
    fun r(what: String, result: Any?) = m(what, result)
}
