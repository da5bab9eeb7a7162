package kotlinx.coroutines.flow

/** MutableStateFlow.asStateFlow(): R8's inlined ReadonlyStateFlow, handing on to the library's asStateFlow; a is the flow it reads. */
class S_2<T>(source: MutableStateFlow<T>) : StateFlow<T> by source.asStateFlow() {
    @JvmField
    val a: StateFlow<T> = source
}
