package kotlinx.coroutines.flow

/** MutableSharedFlow.asSharedFlow(): R8's inlined ReadonlySharedFlow, handing on to the library's asSharedFlow. */
class Q_2<T>(source: MutableSharedFlow<T>) : SharedFlow<T> by source.asSharedFlow()
