@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.bumptech.glide


import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * R8's bucket of library statics that the files call under this name: kotlinx.coroutines' flow
 * operators and builders, a few kotlin.collections functions and Hilt's checks. Each member hands
 * on to the library function named in its comment. Members taking a Continuation first are the
 * suspend functions as the Java files call them.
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

    /** distinctUntilChanged */
    @JvmStatic
    fun <T> Z(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** onEach */
    @JvmStatic
    fun <T> Q0(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)

    /** transformLatest */
    @JvmStatic
    fun <T, R> j1(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> =
        flow.transformLatest(transform)

    /** callbackFlow */
    @JvmStatic
    fun <T> y(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)

    /** channelFlow */
    @JvmStatic
    fun <T> A(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = channelFlow(block)

    /** buffer(capacity), with BUFFERED when bit 1 of defaults is set */
    @JvmStatic
    fun <T> v(flow: Flow<T>, capacity: Int, defaults: Int): Flow<T> =
        flow.buffer(if (defaults and 1 != 0) Channel.BUFFERED else capacity, BufferOverflow.SUSPEND)

    /** filterNotNull */
    @JvmStatic
    fun <T : Any> f0(flow: Flow<T?>): Flow<T> = flow.filterNotNull()

    /** conflate */
    @JvmStatic
    fun <T> a0(flow: Flow<T>): Flow<T> = flow.conflate()

    /** shareIn */
    @JvmStatic
    fun <T> b1(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, replay: Int): SharedFlow<T> =
        flow.shareIn(scope, started, replay)

    /** stateIn */
    @JvmStatic
    fun <T> c1(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): kotlinx.coroutines.flow.StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** MutableStateFlow */
    @JvmStatic
    fun <T> g0(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = MutableStateFlow(value)

    /** receiveAsFlow */
    @JvmStatic
    fun <T> W0(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** merge(vararg) */
    @JvmStatic
    fun <T> L0(vararg flows: Flow<T>): Flow<T> = merge(*flows)

    /** merge(Iterable) */
    @JvmStatic
    fun <T> K0(flows: Iterable<Flow<T>>): Flow<T> = flows.merge()

    /** CoroutineScope(context) */
    @JvmStatic
    fun e(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** Flow.collect() */
    @JvmStatic
    suspend fun J(flow: Flow<*>) {
        flow.collect { }
    }

    /** Flow.collect(), as the Java files call it */
    @JvmStatic
    fun J(continuation: Continuation<Unit>, flow: Flow<*>): Any? {
        val block: suspend Flow<*>.() -> Unit = { collect { } }
        return block.startCoroutineUninterceptedOrReturn(flow, continuation)
    }

    /** collectLatest, as a suspend call made by hand */
    @JvmStatic
    fun <T> K(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>, continuation: Continuation<Unit>): Any? {
        val suspendAction = action as suspend (T) -> Unit
        val block: suspend Flow<T>.() -> Unit = { collectLatest(suspendAction) }
        return block.startCoroutineUninterceptedOrReturn(flow, continuation)
    }

    /** FlowCollector.emitAll(flow) */
    @JvmStatic
    suspend fun <T> c0(flow: Flow<T>, collector: FlowCollector<T>) {
        collector.emitAll(flow)
    }

    /** FlowCollector.emitAll(flow), as a suspend call made by hand */
    @JvmStatic
    fun <T> c0(continuation: Continuation<Unit>, flow: Flow<T>, collector: FlowCollector<T>): Any? {
        val block: suspend FlowCollector<T>.() -> Unit = { emitAll(flow) }
        return block.startCoroutineUninterceptedOrReturn(collector, continuation)
    }

    /** coroutineScope(block), as the Java files call it */
    @JvmStatic
    fun <R> T(block: Function2<CoroutineScope, Continuation<R>, Any?>, continuation: Continuation<R>): Any? {
        val suspendBlock = block as suspend CoroutineScope.() -> R
        val scoped: suspend () -> R = { coroutineScope(suspendBlock) }
        return scoped.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** listOf(element) */
    @JvmStatic
    fun <T> I0(element: T): List<T> = listOf(element)

    /** listOf(vararg) */
    @JvmStatic
    fun <T> J0(elements: Array<out T>): List<T> = listOf(*elements)

    /** mutableListOf(vararg) */
    @JvmStatic
    fun <T> P0(elements: Array<out T>): MutableList<T> = mutableListOf(*elements)

    /** createListBuilder() */
    @JvmStatic
    fun <T> V(): kotlin.collections.builders.ListBuilder<T> = kotlin.collections.builders.ListBuilder()

    /** lastIndex */
    @JvmStatic
    fun q0(list: List<*>): Int = list.lastIndex

    /** Char.equals(other, ignoreCase) */
    @JvmStatic
    fun d0(char: Char, other: Char, ignoreCase: Boolean): Boolean = char.equals(other, ignoreCase)

    /** throwCountOverflow() */
    @JvmStatic
    fun f1(): Nothing = throw ArithmeticException("Count overflow has happened.")

    /** dagger.hilt.internal.Preconditions.checkState */
    @JvmStatic
    fun G(expression: Boolean, message: String) {
        dagger.hilt.internal.Preconditions.checkState(expression, message)
    }

    /** dagger.hilt.EntryPoints.get, with the entry point's class first */
    @JvmStatic
    fun <T : Any> i0(entryPoint: Class<T>, component: Any): T = dagger.hilt.EntryPoints.get(component, entryPoint)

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
