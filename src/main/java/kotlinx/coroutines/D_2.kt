package kotlinx.coroutines

import kotlin.time.Duration

/** R8's name for the library's DelayKt: x = toDelayMillis, the duration in whole milliseconds, at least 1 when positive. */
object D_2 {
    @JvmStatic
    @JvmName("x")
    fun x(duration: Duration): Long =
        if (duration > Duration.ZERO) duration.inWholeMilliseconds.coerceAtLeast(1) else 0
}
