package com.talvario.sdk.internal.util

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The latest value the flow emitted, collected in the scope; null before the first. */
class CurrentValueDelegate<T>(flow: Flow<T>, scope: CoroutineScope) : ReadOnlyProperty<Any?, T?> {
    @Volatile
    private var value: T? = null

    init {
        scope.launch { flow.collect { value = it } }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value
}
