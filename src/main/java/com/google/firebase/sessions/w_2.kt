package com.google.firebase.sessions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * combine(flow1, ..., flowN) { v1, ..., vN -> }: R8's class for the library's inlined combine of
 * several flows, parked under this name. The transform takes one value per flow; variant is R8's
 * index of the call site and changes nothing.
 */
@Suppress("UNCHECKED_CAST")
class w_2(
    @Suppress("UNUSED_PARAMETER") variant: Int,
    flows: Array<Flow<Any?>>,
    transform: Any,
) : Flow<Any?> by combine(*flows, transform = { values: Array<Any?> ->
    when (values.size) {
        2 -> (transform as suspend (Any?, Any?) -> Any?)(values[0], values[1])
        3 -> (transform as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
        4 -> (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
        5 -> (transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3], values[4])
        else -> throw IllegalArgumentException("combine of ${values.size} flows")
    }
})
