package kotlinx.coroutines.flow

import kotlin.jvm.internal.Ref

/**
 * The collector of the library's drop(count), under its R8 name: skips the first count values,
 * then hands on the rest.
 */
class u_2<T>(private val skipped: Ref.IntRef, private val count: Int, private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (skipped.element >= count) downstream.emit(value) else skipped.element++
    }
}
