package kotlinx.coroutines.flow

/**
 * The library's takeWhile under its R8 name: hands on values while predicate holds and ends the
 * flow at the first value for which it does not.
 */
class z_2<T>(upstream: Flow<T>, predicate: suspend (T) -> Boolean) : Flow<T> {
    private val flow: Flow<T> = upstream.takeWhile(predicate)

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
