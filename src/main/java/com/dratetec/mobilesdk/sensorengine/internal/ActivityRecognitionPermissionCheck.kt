/*
 * Asks the host's permission watcher to process the activity-recognition permission, choosing the
 * framework name on Q and newer and the Play Services name otherwise. As a suspend function over a
 * flow collector, it never emits to that collector.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ObservedStateProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class ActivityRecognitionPermissionCheck(private val permissionHost: ObservedStateProvider) :
    suspend (FlowCollector<Any?>) -> Unit {

    constructor(permissionHost: ObservedStateProvider, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(permissionHost)

    override suspend fun invoke(collector: FlowCollector<Any?>) = check()

    suspend fun check() {
        val permissionWatcher = permissionHost.permissionWatcher
        // Newer platforms use the framework permission, older ones the Play Services one
        val list = listOf(
            if (permissionHost.buildMaster.isAtLeastQ()) "android.permission.ACTIVITY_RECOGNITION" else "com.google.android.gms.permission.ACTIVITY_RECOGNITION"
        )
        // The list always holds exactly one name, so each call hands the watcher one permission.
        permissionWatcher.processPending(list)
    }
}
