package durations

/** marker is R8's read that initialises the kotlin.time.Duration class; its value is not used. */
object DurationSupport {
    @JvmField
    val marker: Int = 0
}
