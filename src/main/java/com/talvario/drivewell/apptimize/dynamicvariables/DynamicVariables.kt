@file:JvmName("DynamicVariables")

package com.talvario.drivewell.apptimize.dynamicvariables

/**
 * A dynamic variable of type [T] (String, Int or Boolean) under [key], with [defaultValue] until
 * an experiment sets it.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> createDynamicVariable(key: String, defaultValue: T): DynamicVariable<T> = when (defaultValue) {
    is String -> DynamicVariableHelperKt.createDynamicVariable(key, defaultValue)
    is Int -> DynamicVariableHelperKt.createDynamicVariable(key, defaultValue)
    is Boolean -> DynamicVariableHelperKt.createDynamicVariable(key, defaultValue)
    else -> throw IllegalArgumentException("No dynamic variable of type ${T::class}")
} as DynamicVariable<T>
