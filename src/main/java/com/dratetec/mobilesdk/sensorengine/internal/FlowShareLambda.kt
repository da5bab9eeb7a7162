/*
 * Shares an upstream flow in the manager's scope and re-derives the output from it each time
 * stateFlow2 changes.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

import app.sensor.SessionFlowManager

class FlowShareLambda(private val source: SessionFlowManager) : (Flow<*>) -> Any? {

    override fun invoke(upstream: Flow<*>): Any? {
        // WhileSubscribed runs upstream only while collectors exist; replay 0 gives late
        // subscribers no earlier values.
        val shared = upstream.shareIn(source.scope, SharingStarted.WhileSubscribed(), 0)
        return source.stateFlow2.transformLatest(SharedFlowCollector(source, shared))
    }
}
