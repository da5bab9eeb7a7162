/*
 * Keeps the step detector sensor observed while at least one request is started, and pushes each
 * step as a timestamped event into the event sink. Callers get requests from newRequest and call
 * start or stop on them, which adds them to or removes them from a shared set. Nothing is observed
 * unless run is being collected in a coroutine. The set is reduced to "any started" and debounced,
 * so a start acts at once and a stop only after the configured delay; collectLatest cancels
 * observation when activity ends.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink
import com.talvario.mobilesdk.drivedetector.internal.event.StepDetectEvent
import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionWatcher
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.getStepDetectRequesterConfig
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class StepDetectRequesterImpl(
    private val timeProvider: TimeProvider,
    private val eventSink: EventSink,
    private val sensorManagerWrapper: SensorManagerWrapper,
    config: ConfigurationSnapshot,
    buildVersion: BuildVersion,
    private val permissionChecker: PermissionChecker,
    private val permissionWatcher: PermissionWatcher,
) : StepDetectRequester {
    private val log = logger("DD.StepDetectRequester")

    private val config = config.sdkConfiguration.getStepDetectRequesterConfig()

    /**
     * Changed with atomic update, so concurrent start and stop calls don't lose entries; starting
     * the same request twice leaves a single entry.
     */
    private val requests = MutableStateFlow(setOf<RequestImpl>())

    private val _isRequestingActive = MutableStateFlow(false)

    /**
     * Evaluated once on first use, so the warning is logged at most once.
     */
    private val sensorPresent by lazy {
        sensorManagerWrapper.isSensorPresent(Sensor.TYPE_STEP_DETECTOR)
            .apply {
                if (!this)
                    log.w("Sensor missing")
            }
    }

    // The runtime permission exists from Android 10 on; older versions use the Play services one
    private val permissionsNeeded = listOf(
        if (buildVersion.isAndroid29OrNewer()) "android.permission.ACTIVITY_RECOGNITION"
        else "com.google.android.gms.permission.ACTIVITY_RECOGNITION",
    )

    /**
     * With a stopDelay of 10s, if the last request stops and another starts 3s later, the pending
     * false is dropped by debounce and distinctUntilChanged swallows the repeated true, so
     * observation keeps running uninterrupted.
     */
    private suspend fun doRun() {
        requests
            .map { it.isNotEmpty() }
            .debounce { if (it) Duration.ZERO else config.stopDelay }
            .distinctUntilChanged()
            .collectLatest {
                if (it) {
                    // Set before the permission wait, so the flag reads true even while blocked on
                    // permission.
                    _isRequestingActive.value = true
                    requestStepDetect()
                } else {
                    _isRequestingActive.value = false
                }
            }
    }

    /**
     * True only when the sensor exists and every needed permission is granted.
     */
    override fun isWorking() =
        sensorPresent && permissionsNeeded.all(permissionChecker::hasPermission)

    override fun isRequestingActive(): StateFlow<Boolean> =
        _isRequestingActive.asStateFlow()

    override fun newRequest(): StepDetectRequester.Request {
        return RequestImpl()
    }

    override suspend fun run() {
        if (config.enabled)
            doRun()
        else
            log.i("StepDetect disabled")
    }

    inner class RequestImpl : StepDetectRequester.Request {
        override fun start() {
            requests.update { list -> list + this }
        }

        override fun stop() {
            requests.update { list -> list - this }
        }
    }

    internal fun extractData(event: SensorEvent): OsStepDetect {
        val timestampGmt = event.timestamp

        val mappedEvent = OsStepDetect(
            timestamp = timestampGmt,
        )
        return mappedEvent
    }

    private suspend fun requestStepDetect() {
        try {
            log.i("requestStepDetect")

            // Suspends until granted; a stop during this wait cancels it before any sensor is
            // observed.
            permissionWatcher.waitForPermission(permissionsNeeded)

            // Collects until cancelled by collectLatest; each step carries both the sensor
            // timestamp and the delivery time from timeProvider.
            sensorManagerWrapper.observeSensorEvents(
                Sensor.TYPE_STEP_DETECTOR,
                0,
                ::extractData
            ).collect { detect ->
                eventSink.push(
                    StepDetectEvent(
                        time = timeProvider.now(),
                        payload = detect
                    )
                )
            }
        } finally {
            // Runs on cancellation as well as on normal completion.
            log.i("requestStepDetect done")
        }
    }
}
