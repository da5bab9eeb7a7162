package kotlinx.coroutines.flow

/**
 * The library's flatMapLatest under its R8 name: each value of the upstream flow is turned by
 * transform, and only the latest value's result is followed. A result that is a flow is followed
 * until the next value; a plain result is emitted as it is (mapLatest).
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class n_2<T>(upstream: Flow<T>, transform: suspend (T) -> Any?) : Flow<Any?> {
    private val flow: Flow<Any?> = upstream.transformLatest { value ->
        when (val result = transform(value)) {
            is Flow<*> -> emitAll(result)
            else -> emit(result)
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
