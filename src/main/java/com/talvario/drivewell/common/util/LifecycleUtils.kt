package com.talvario.drivewell.common.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

fun Lifecycle.eventsAsFlowFiltered(
    main: CoroutineDispatcher,
    event: Lifecycle.Event
) = eventsAsFlow(main).filter { it == event }

fun Lifecycle.eventsAsFlowFiltered(
    main: CoroutineDispatcher,
    event: Lifecycle.Event,
    buffer: Int
) = eventsAsFlow(main).filter { it == event }.buffer(buffer)

/**
 * Emits every event of this lifecycle; the observer is removed when collection stops.
 */
fun Lifecycle.eventsAsFlow(
    main: CoroutineDispatcher
): Flow<Lifecycle.Event> {
    return callbackFlow {
        // trySendBlocking blocks the lifecycle callback thread while the channel buffer is full,
        // rather than dropping events.
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            trySendBlocking(event)
        }
        // flowOn(main) makes sure the observer is added on the main thread, which lifecycle
        // observers require.
        addObserver(lifecycleEventObserver)
        // Keeps the flow open until the collector is cancelled, then detaches the observer so it
        // stops receiving events.
        awaitClose { removeObserver(lifecycleEventObserver) }
    }.flowOn(main)
}


fun <T> Flow<T>.launchFlowInLifecycle(lifecycleOwner: LifecycleOwner) {
    this
        .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED)
        .launchIn(lifecycleOwner.lifecycleScope)
}

fun <T> Flow<T>.launchFlowInLifecycleStarted(lifecycleOwner: LifecycleOwner) {
    this
        .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .launchIn(lifecycleOwner.lifecycleScope)
}



/**
 * Runs the given block of code within the context of a Fragment's view lifecycle. The block is started each time the
 * view lifecycle reaches at least the given state, and is cancelled when the view lifecycle falls below it.
 */
inline fun Fragment.runInLifecycle(
    runInState: Lifecycle.State = Lifecycle.State.CREATED,
    crossinline block: suspend () -> Unit
) {
    this.lifecycleScope.launch {
        // The view lifecycle is used, so work stops when the view is destroyed; viewLifecycleOwner
        // must exist when this coroutine starts.
        viewLifecycleOwner.repeatOnLifecycle(runInState) {
            block()
        }
    }
}
