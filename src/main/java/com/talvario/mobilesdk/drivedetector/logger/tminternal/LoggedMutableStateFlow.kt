/*
 * Wraps a MutableStateFlow so that writes through value are logged as from/to strings. Every other
 * member forwards to the delegate unchanged, so compareAndSet, tryEmit and emit change the value
 * without logging.
 */
package com.talvario.mobilesdk.drivedetector.logger.tminternal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class LoggedMutableStateFlow<T>(
    val logName: String,
    val mapping: (T) -> String,
    val log: (message: String, callSiteInfo: Map<String, String>, throwable: Throwable?) -> Unit,
    val delegate: MutableStateFlow<T>
) : MutableStateFlow<T> {

    override var value: T
        get() = delegate.value
        set(value) {
            // The current value is mapped before the write, so "from" holds the old value. Unlike
            // the logged property delegate, an equal value is still logged, e.g. setting 3 over 3
            // logs from 3 to 3.
            val fromValue = mapping(delegate.value)
            val toValue = mapping(value)
            log(logName, mapOf("from" to fromValue, "to" to toValue), null)
            delegate.value = value
        }

    override val subscriptionCount: StateFlow<Int>
        get() = delegate.subscriptionCount

    override val replayCache: List<T>
        get() = delegate.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing = delegate.collect(collector)

    override fun resetReplayCache() {
        delegate.resetReplayCache()
    }

    override fun compareAndSet(expect: T, update: T): Boolean = delegate.compareAndSet(expect, update)

    override fun tryEmit(value: T): Boolean = delegate.tryEmit(value)

    override suspend fun emit(value: T) {
        delegate.emit(value)
    }
}
