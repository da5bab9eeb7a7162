package kotlinx.coroutines.flow

/**
 * The library's retryWhen under its R8 name: when the upstream flow fails, predicate (given the
 * collector, the failure and the attempt, 0 first) decides whether it is collected again.
 */
class t_2<T>(
    upstream: Flow<T>,
    predicate: suspend FlowCollector<T>.(Throwable, Long) -> Boolean,
) : Flow<T> by upstream.retryWhen(predicate)
