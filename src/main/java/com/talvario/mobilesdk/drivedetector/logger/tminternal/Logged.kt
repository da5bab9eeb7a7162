/*
 * Provides logging wrappers for a delegated property and for a MutableStateFlow. Both report
 * values through a caller-supplied log function under a fixed name.
 */
package com.talvario.mobilesdk.drivedetector.logger.tminternal

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow

fun <T> logged(
    logName: String,
    log: (message: String, callSiteInfo: Map<String, String>, throwable: Throwable?) -> Unit,
    initialValue: T
): ReadWriteProperty<Any?, T> {
    val initialValueString = initialValue.toString()
    // The initial value is logged once, when the delegate is created, not on first access.
    log(logName, mapOf("initialValue" to initialValueString), null)
    return object : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            // Values are compared with equals, so assigning an equal value logs nothing. Null
            // values print as "null".
            if (oldValue != newValue) {
                val oldValueString = oldValue.toString()
                val newValueString = newValue.toString()
                log(logName, mapOf("oldValue" to oldValueString, "newValue" to newValueString), null)
            }
        }
    }
}

fun <T> MutableStateFlow<T>.logged(
    logName: String,
    mapping: (T) -> String = { it.toString() },
    log: (message: String, callSiteInfo: Map<String, String>, throwable: Throwable?) -> Unit
): MutableStateFlow<T> = LoggedMutableStateFlow(
    logName = logName,
    mapping = mapping,
    log = log,
    delegate = this
)
