package duration

import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * kotlin.time.Duration's members as the Java files call them (Java sees a Duration as its raw
 * long). companion is R8's read that initialises the Duration class; its value is not used.
 */
object DurationHelpers {
    @JvmField
    val companion: Int = 0

    @JvmStatic
    @JvmName("getInWholeMilliseconds")
    fun getInWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds

    @JvmStatic
    @JvmName("toLong")
    fun toLong(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)

    @JvmStatic
    @JvmName("getMinutesComponent")
    fun getMinutesComponent(duration: Duration): Int = duration.toComponents { _, minutes, _, _ -> minutes }

    @JvmStatic
    @JvmName("getSecondsComponent")
    fun getSecondsComponent(duration: Duration): Int = duration.toComponents { _, _, seconds, _ -> seconds }

    @JvmStatic
    @JvmName("getNanosecondsComponent")
    fun getNanosecondsComponent(duration: Duration): Int = duration.toComponents { _, _, _, nanoseconds -> nanoseconds }

    @JvmStatic
    @JvmName("compare")
    fun compare(duration: Duration, other: Duration): Int = duration.compareTo(other)
}
