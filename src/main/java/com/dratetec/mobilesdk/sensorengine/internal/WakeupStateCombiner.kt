package com.dratetec.mobilesdk.sensorengine.internal

import kotlin.coroutines.Continuation

/**
 * The engine is woken up while either the activity monitor or the tag monitor asks for it.
 */
class WakeupStateCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Boolean {
    override suspend fun invoke(activity: Any?, tag: Any?): Boolean = activity == true || tag == true
}
