package com.talvario.mobilesdk.drivedetector.internal.datasources.activity

import kotlinx.coroutines.flow.Flow

/**
 * Activity recognition from the OS: periodic activity results and activity transitions.
 */
interface ActivityRecognitionWrapper {
    val permissionsNeeded: List<String>

    fun observeActivityUpdates(windowDurationMs: Long): Flow<*>

    fun observeActivityUpdatesForTuple(windowDurationMs: Long): Flow<*>

    fun observeActivityTransitionUpdatesForTuple(recordBicycleTrips: Boolean): Flow<*>
}
