package app.sensor

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** R8's name for kotlin.time's Duration statics as the Java files call them: o = Duration.parse, X = toDuration. */
object O2_2 {
    @JvmStatic
    @JvmName("o")
    fun o(value: String): Duration = Duration.parse(value)

    @JvmStatic
    @JvmName("X")
    fun X(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
