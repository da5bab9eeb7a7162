package kotlinx.coroutines.flow

/**
 * MutableStateFlow.asStateFlow(): R8's inlined ReadonlyStateFlow, handing on to the library's
 * asStateFlow; a is the flow it reads. stateIn's flow, read-only already, is read as it is.
 */
class S_2<T>(source: StateFlow<T>) : StateFlow<T> by ((source as? MutableStateFlow<T>)?.asStateFlow() ?: source) {
    @JvmField
    val a: StateFlow<T> = source
}
