/*
 * These functions forward to the Java-facing factories so that Kotlin code can call them; JvmName
 * names the file's class DelegatesExt.
 */
@file:JvmName("DelegatesExt")

package com.talvario.sdk.internal.util

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Kotlin forms of the delegate factories in AssignOnceDelegateKt and CurrentValueDelegateKt.

fun <T> assignOnce(name: String): ReadWriteProperty<Any?, T> = AssignOnceDelegateKt.assignOnce(name)

/**
 * Backs UserManagerOneCmt's authState.
 */
fun <T> Flow<T>.currentValue(scope: CoroutineScope): ReadOnlyProperty<Any?, T> =
    CurrentValueDelegateKt.currentValue<T>(this, scope)
