package com.talvario.drivewell.common.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.talvario.drivewell.util.RX
import com.talvario.sdk.CLog
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

// Wrapper functions that let Java call sites use Kotlin flows, DataStore and json helpers.

/** Convenience method for combining the emissions of two [Flow] instances into pairs */
fun <T, R> asCombine(flow1: Flow<T>, flow2: Flow<R>): Flow<Pair<T, R>> =
    combine(flow1, flow2) { common, individual -> common to individual }

/**
 * Collects the first [Flow] event into an [RX.Consumer], then cancels the collecting coroutine
 */
fun <T> Flow<T>.collectOnceWithRx(
    lifecycle: Lifecycle,
    observer: RX.Consumer<T>,
) {
    lifecycle.coroutineScope.launch {
        collect {
            observer.accept(it)
            // Cancels the launched coroutine, so only the first value reaches the observer. The
            // observer runs before the cancel, and collection then ends at the next suspension
            // point.
            cancel("Cancelling flow after collecting once")
        }
    }
}

/**
 * Simple function to allow Java call sites to simplify calling [Flow.collect] by providing an [RX.Consumer] instead
 */
fun <T> Flow<T>.collectWithRx(
    lifecycle: Lifecycle,
    observer: RX.Consumer<T>,
) {
    lifecycle.coroutineScope.launch {
        collect { observer.accept(it) }
    }
}

/**
 * Simple function to allow Java call sites to simplify calling [Flow.collect] by providing an [RX.Consumer] instead
 */
fun <T : Any> Flow<T?>.collectWithRxFilterNotNull(
    lifecycle: Lifecycle,
    observer: RX.Consumer<T>,
) {
    // Null emissions are dropped, so the observer only ever receives non-null values.
    filterNotNull().collectWithRx(lifecycle, observer)
}

/**
 * Simple function to allow Java call sites to simplify calling [combine] by providing an [RX.Consumer] which
 * collects the paired events
 */
fun <T, R> combineWithRx(
    flow1: Flow<T>,
    flow2: Flow<R>,
    lifecycle: Lifecycle,
    observer: RX.Consumer<Pair<T, R>>
) {
    lifecycle.coroutineScope.launch {
        // Nothing is emitted until both flows have produced a value. After that, each new value
        // from either flow is paired with the latest value of the other, so emissions a1, b1, a2
        // yield (a1,b1) then (a2,b1).
        combine(flow1, flow2) { common, individual -> common to individual }
            .collect { observer.accept(it) }
    }
}

/**
 * Simple function to allow Java call sites to simplify calling [Flow.take] by providing an [RX.Consumer] which
 * will collect the limited amount of events
 */
fun <T> Flow<T>.takeNWithRx(
    lifecycle: Lifecycle,
    observer: RX.Consumer<T>,
    count: Int,
) {
    lifecycle.coroutineScope.launch {
        // take requires count > 0. A count of 0 or less throws IllegalArgumentException inside the
        // launched coroutine, and the observer receives nothing.
        take(count).collect { observer.accept(it) }
    }
}

/** Utility method for writing a single value to [DataStore] */
fun <T> DataStore<Preferences>.updateData(lifecycle: Lifecycle, key: Preferences.Key<T>, data: T) {
    // The write is launched in the lifecycle scope, so it is cancelled if the lifecycle is
    // destroyed before the edit runs.
    lifecycle.coroutineScope.launch {
        edit { it[key] = data }
    }
}

/** Simple wrapper method for simplifying json conversion on the call site */
fun encodeMapWithErrorHandling(data: Map<String, String>, errorBlock: RX.Consumer<Exception>): String? {
    // On failure, errorBlock runs synchronously before null is returned.
    return try {
        json.encodeToString(MapSerializer(String.serializer(), String.serializer()), data)
    } catch (e: Exception) {
        CLog.e("SerializationError", "Unable to encode data to json string: $data", e)
        errorBlock.accept(e)
        null
    }
}

/** Simple wrapper method for simplifying json conversion on the call site */
fun decodeMapWithErrorHandling(data: String, errorBlock: RX.Consumer<Exception>): Map<String, String>? {
    return try {
        json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), data)
    } catch (e: Exception) {
        CLog.e("SerializationError", "Unable to encode data to json string: $data", e)
        errorBlock.accept(e)
        null
    }
}

/** Simple function to ensure context is available in fragments */
fun Fragment.runInLifecycle(block: RX.Runner) {
    runInLifecycle { block.run() }
}
