/*
 * Wraps a call, a suspend call or a Flow with AnalyticsSink reporting. The start and the resulting
 * value or each emitted value are tracked, and any failure is reported through trackError and then
 * rethrown unchanged.
 */
package com.talvario.mobilesdk.internalcoreapi.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * A failure in trackValueWithPayload is also caught, so it is reported as an error and rethrown.
 */
inline fun <T> logged(
    logger: AnalyticsSink,
    name: String = logger.sessionId,
    args: Map<String, String> = emptyMap(),
    noinline serializer: ((Any?) -> Any?)? = logger.getSerializer<Any?>(),
    block: () -> T,
): T = try {
    logger.trackEvent(name, args)
    val result = block()
    logger.trackValueWithPayload(
        name,
        args,
        result,
        serializer,
    )
    result
} catch (throwable: Throwable) {
    logger.trackError(name, args, throwable)
    throw throwable
}

/**
 * onEach runs inside onError, so a failing trackEventWithPayload is also reported as an error.
 */
fun <T> Flow<T>.logged(
    logger: AnalyticsSink,
    name: String = logger.sessionId,
    args: Map<String, String> = emptyMap(),
    serializer: ((T) -> Any?)? = logger.getSerializer<T>(),
): Flow<T> = onEach {
    logger.trackEventWithPayload(name, args, it, serializer)
}.onError {
    logger.trackError(name, args, it)
}

// Re-emits the upstream values; any failure is reported to the handler before being rethrown.
private fun <T> Flow<T>.onError(handler: (Throwable) -> Unit): Flow<T> = flow {
    try {
        // LoggedFlowCollector forwards every value to this builder's collector, so downstream
        // exceptions propagate back here and are reported too.
        collect(LoggedFlowCollector(this))
    } catch (throwable: Throwable) {
        handler(throwable)
        throw throwable
    }
}

suspend inline fun <T> slogged(
    logger: AnalyticsSink,
    name: String = logger.sessionId,
    args: Map<String, String> = emptyMap(),
    noinline serializer: ((Any?) -> Any?)? = logger.getSerializer<Any?>(),
    block: suspend () -> T,
): T {
    // The block and value tracking have separate handlers, so each failure produces one trackError
    // before it is rethrown.
    val result = try {
        logger.trackEvent(name, args)
        block()
    } catch (throwable: Throwable) {
        logger.trackError(name, args, throwable)
        throw throwable
    }
    try {
        logger.trackValueWithPayload(
            name,
            args,
            result,
            serializer,
        )
    } catch (throwable: Throwable) {
        logger.trackError(name, args, throwable)
        throw throwable
    }
    return result
}
