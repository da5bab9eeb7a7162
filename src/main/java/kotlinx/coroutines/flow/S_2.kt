package kotlinx.coroutines.flow

/** MutableStateFlow.asStateFlow(): R8's inlined ReadonlyStateFlow, handing on to the library's asStateFlow. */
class S_2<T>(source: MutableStateFlow<T>) : StateFlow<T> by source.asStateFlow()
