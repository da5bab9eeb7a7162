package app.sensor

import engine.ActivitySource
import engine.CollectorSet
import engine.FlowSource
import engine.CrashDetector
import api.SensorSource
import engine.EventLogger
import sdk.SensorEngineApi
import engine.Uploader
import engine.Storage
import engine.TripDetector

/**
 * Exposes each engine component. Only setEnabled and start suspend. Each component has a second
 * property, named for the manager it is (crashManager for activitySource, and so on in the same
 * order); the two of a pair hand on to each other, so an engine overrides one of them.
 */
interface SdkEngine {
    val activitySource: ActivitySource get() = crashManager as ActivitySource

    val config: SensorSource get() = permissionsManager as SensorSource

    val collectorSet: CollectorSet get() = recordingManager as CollectorSet

    val crashDetector: CrashDetector get() = sensorPlayback as CrashDetector

    val eventLogger: EventLogger get() = sensorRecorder as EventLogger

    val locationSource: SensorEngineApi get() = filterEngineManager as SensorEngineApi

    val notifier: s4.SensorSource get() = sensorFlowManager as s4.SensorSource

    val sensorDataSource: FlowSource get() = tickFileUploadManager as FlowSource

    val storage: Storage get() = hardBrakeDetector as Storage

    val timeSource: TimeSource get() = manualStateManager as TimeSource

    val tripDetector: TripDetector get() = impactManager as TripDetector

    val uploader: Uploader get() = externalDiagnosticsSink as Uploader

    /** Suspend toggle. */
    suspend fun setEnabled(enabled: Boolean)

    /** Suspend start. */
    suspend fun start()

    /** Same as setEnabled. */
    suspend fun set(enabled: Boolean) = setEnabled(enabled)

    val crashManager: Any get() = activitySource

    val permissionsManager: Any get() = config

    val recordingManager: Any get() = collectorSet

    val sensorPlayback: Any get() = crashDetector

    val sensorRecorder: Any get() = eventLogger

    val filterEngineManager: Any get() = locationSource

    val sensorFlowManager: Any get() = notifier

    val tickFileUploadManager: Any get() = sensorDataSource

    val hardBrakeDetector: Any get() = storage

    val manualStateManager: Any get() = timeSource

    val impactManager: Any get() = tripDetector

    val externalDiagnosticsSink: Any get() = uploader
}
