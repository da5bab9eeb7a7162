@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.channels

/** R8's name for ChannelResult's statics, taking the result's holder: c = isSuccess, a = exceptionOrNull. */
object h_2 {
    @JvmStatic
    fun c(holder: Any?): Boolean = ChannelResult<Any?>(holder).isSuccess

    @JvmStatic
    fun a(holder: Any?): Throwable? = ChannelResult<Any?>(holder).exceptionOrNull()
}
