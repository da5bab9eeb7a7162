package app.sensor

import kotlin.time.Duration

/** R8's name for kotlin.time's Duration statics as the Java files call them: o = Duration.parse (its name is mangled, so Java cannot call it). */
object O2_2 {
    @JvmStatic
    @JvmName("o")
    fun o(value: String): Duration = Duration.parse(value)
}
