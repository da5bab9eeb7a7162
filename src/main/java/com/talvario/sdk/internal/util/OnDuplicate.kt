package com.talvario.sdk.internal.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

/**
 * Passes values through unchanged and calls [onDuplicate] for each value equal to the one before it.
 */
internal fun <T> Flow<T>.onDuplicate(onDuplicate: (T) -> Unit): Flow<T> = onDuplicate(
    keySelector = { it },
    onDuplicate = onDuplicate,
)

/**
 * Passes values through unchanged and calls [onDuplicate] for each value whose key,
 * as given by [keySelector], equals the key of the value before it.
 */
internal fun <T, K> Flow<T>.onDuplicate(
    keySelector: (T) -> K,
    onDuplicate: (T) -> Unit,
): Flow<T> = scan(Pair<K?, T?>(null, null)) { (lastKey: K?, _: T?), newValue ->
    val key = keySelector(newValue)
    // The seed key is null, so a first value whose key is null is also reported as a duplicate.
    if (lastKey == key) {
        onDuplicate(newValue)
    }
    // Carry the key forward so the next value is compared without calling keySelector again.
    key to newValue
}.drop(1).map { it.second as T }
