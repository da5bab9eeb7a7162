/*
 * Turns the owner's delegate on or off using the flag captured at construction. When run as a
 * suspend block over a scope, it ignores the scope and calls setEnabled once.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DispatchingSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetEnabledLambda(private val owner: DispatchingSource, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {

    constructor(owner: DispatchingSource, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(owner, enabled)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() { owner.delegate.setEnabled(enabled) }
}
