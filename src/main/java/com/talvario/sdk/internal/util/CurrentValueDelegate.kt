package com.talvario.sdk.internal.util

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** The latest value the flow emitted, collected in the scope; a read before the first waits for it. */
class CurrentValueDelegate<T>(private val flow: Flow<T>, scope: CoroutineScope) : ReadOnlyProperty<Any?, T> {
    @Volatile
    private var value: Any? = Unset

    init {
        scope.launch { flow.collect { value = it } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value.let { if (it === Unset) runBlocking { flow.first() } else it as T }

    private object Unset
}
