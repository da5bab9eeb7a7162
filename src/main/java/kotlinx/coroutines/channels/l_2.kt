@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.channels

/**
 * R8's name for the library's producer coroutine, whose members the Java files call: o = trySend,
 * with the result as R8 left it (the ChannelResult's holder: the sent value, or Failed or Closed).
 */
object l_2 {
    @JvmStatic
    fun o(channel: SendChannel<Any?>, element: Any?): Any? = channel.trySend(element).holder
}
