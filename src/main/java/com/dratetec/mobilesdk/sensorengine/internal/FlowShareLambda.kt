package com.dratetec.mobilesdk.sensorengine.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted

import app.sensor.SessionFlowManager

/**
 * Implements the function type so it can be passed wherever a (Flow<*>) -> Any? transform is
 * expected.
 */
class FlowShareLambda(private val source: SessionFlowManager) : (Flow<*>) -> Any? {

    override fun invoke(upstream: Flow<*>): Any? {
        val shared = com.bumptech.glide.c_2.b1(upstream, source.scope, SharingStarted.WhileSubscribed(), 0)
        return com.bumptech.glide.c_2.j1(source.stateFlow2, SharedFlowCollector(source, shared))
    }
}
