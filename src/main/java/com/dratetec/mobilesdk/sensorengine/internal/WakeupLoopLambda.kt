/*
 * Builds a flow from two sources, activity-monitor changes and tag-monitor changes tagged with the
 * manager's name, each wrapped by m_2. It merges them with WakeupStateCombiner and hands the flow,
 * with a reference to runWithErrorHandling, to c_2.K.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import androidx.datastore.core.m_2
import engine.WakeupActivityManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Combines the two manager flows and collects the result with runWithErrorHandling.
 */
internal class WakeupLoopLambda(val owner: WakeupActivityManager) {
  suspend fun run() {
    val syncable = owner.activityMonitor.changes()
    val flow1 = m_2(syncable, 7)
    val syncable2 = owner.tagMonitor.changes("WakeupActivityManager")
    val flow2 = m_2(syncable2, 12)
    val combiner = WakeupStateCombiner(3, null)
    // distinctUntilChanged acts on the combined value, so a new pair passes on only when it
    // differs from the previous one.
    val handler = combine(flow1, flow2, combiner).distinctUntilChanged()
    RunWithErrorHandlingRef(2, owner, WakeupActivityManager::class.java, "runWithErrorHandling", "runWithErrorHandling(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0).let { ref ->
      suspendCoroutineUninterceptedOrReturn<Any?> { com.bumptech.glide.c_2.K(handler, ref, it) }
    }
  }
}
