package kotlinx.coroutines.flow

/** flow.catch(action): R8's inlined operator flow, handing on to the library's catch. */
class r_2<T>(
    upstream: Flow<T>,
    action: suspend FlowCollector<T>.(Throwable) -> Unit,
) : Flow<T> by upstream.catch(action)
