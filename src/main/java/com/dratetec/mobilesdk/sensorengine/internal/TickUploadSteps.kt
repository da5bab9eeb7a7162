package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.CollectOnlyPeriodData
import app.sensor.TickUploadCoordinator
import java.util.concurrent.TimeUnit

/**
 * Brings the stored collect-only periods in step with the recording state: entering COLLECT_ONLY
 * opens a period at the current time, leaving it ends the open one. Tick files written while a
 * period is open are held back from upload.
 */
internal suspend fun takeSnapshot(coordinator: TickUploadCoordinator) {
    val previous = coordinator.currentState
    val state = coordinator.recordingStateManager.currentState()
    if (state == previous) return
    coordinator.currentState = state
    if (state == RecordingState.COLLECT_ONLY) {
        val now = coordinator.timeProvider.currentMillis()
        val period = CollectOnlyPeriodData(
            TimeUnit.MILLISECONDS.toSeconds(now), coordinator.timeProvider.encodeTimestamp(now), 0L, 0L, 0
        )
        coordinator.database.collectOnlyPeriodDao().insert(period)
    } else if (previous == RecordingState.COLLECT_ONLY) {
        endCollectOnlyPeriod(coordinator)
    }
}

/**
 * Once the current tick file is closed, ends the open collect-only period on the tick-file job
 * queue, so that the tick files recorded in it go out with the next upload.
 */
internal suspend fun processTickFiles(coordinator: TickUploadCoordinator) {
    coordinator.tickFileManager.run { endCollectOnlyPeriod(coordinator) }
}

private suspend fun endCollectOnlyPeriod(coordinator: TickUploadCoordinator) {
    val now = coordinator.timeProvider.currentMillis()
    val seconds = TimeUnit.MILLISECONDS.toSeconds(now)
    val encoded = coordinator.timeProvider.encodeTimestamp(now)
    coordinator.database.collectOnlyPeriodDao().end(seconds, encoded)
}
