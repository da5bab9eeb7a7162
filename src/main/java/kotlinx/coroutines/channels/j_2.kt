package kotlinx.coroutines.channels

/** R8's name for the library's ProduceKt: a = awaitClose(block). */
object j_2 {
    @JvmStatic
    suspend fun a(scope: ProducerScope<*>, block: () -> Unit) = scope.awaitClose(block)
}
