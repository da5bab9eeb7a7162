package durations

import kotlin.time.Duration

/**
 * kotlin.time.Duration's compareTo as the Java files call it (Java sees a Duration as its raw
 * long). Companion is R8's read that initialises the Duration class; its value is not used.
 */
object DurationHelpers {
    @JvmField
    val Companion: Int = 0

    @JvmStatic
    @JvmName("compare")
    fun compare(duration: Duration, other: Duration): Int = duration.compareTo(other)
}
