/*
 * Turns start and stop calls from any number of requests into one step counter sensor observation,
 * and pushes each sampled reading to the event sink with the current time. Each request's start or
 * stop rewrites the shared requests map. run collects that map, picks the longest requested
 * interval and restarts observation when it changes. _isRequestingActive reports whether an
 * interval is currently applied. Requests have no effect unless run is being collected.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink
import com.talvario.mobilesdk.drivedetector.internal.event.StepCountEvent
import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionWatcher
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.getStepCountRequesterConfig
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.update

/**
 * StepCountRequesterImpl pushes [StepCountEvent]s to the event sink.
 */
internal class StepCountRequesterImpl(
    private val timeProvider: TimeProvider,
    private val eventSink: EventSink,
    private val sensorManagerWrapper: SensorManagerWrapper,
    config: ConfigurationSnapshot,
    buildVersion: BuildVersion,
    private val permissionChecker: PermissionChecker,
    private val permissionWatcher: PermissionWatcher,
) : StepCountRequester {
    override fun isRequestingActive(): Flow<Boolean> {
        return _isRequestingActive.asStateFlow()
    }

    private val log = logger("DD.StepCountRequester")

    private val config: StepCountRequester.Config =
        config.sdkConfiguration.getStepCountRequesterConfig()

    /**
     * Keys are RequestImpl instances compared by identity, so starting the same request again
     * replaces its interval.
     */
    private val requests = MutableStateFlow<Map<RequestImpl, Duration>>(emptyMap())

    private val _isRequestingActive = MutableStateFlow(false)

    /**
     * Lazy, so the sensor lookup and its warning happen once, on the first isWorking call.
     */
    private val sensorPresent by lazy {
        val present =
            sensorManagerWrapper.isSensorPresent(Sensor.TYPE_STEP_COUNTER)
        if (!present) {
            log.w("Sensor missing")
        }

        present
    }

    /**
     * Holds exactly one permission, chosen by API level.
     */
    private val permissionsNeeded: List<String> =
        listOf(if (buildVersion.isAndroid29OrNewer()) {
            "android.permission.ACTIVITY_RECOGNITION"
        } else {
            "com.google.android.gms.permission.ACTIVITY_RECOGNITION"
        })

    override fun newRequest(): StepCountRequester.Request {
        return RequestImpl()
    }

    override fun isWorking(): Boolean {
        if (!sensorPresent) {
            return false
        }

        return permissionsNeeded.all { permissionChecker.hasPermission(it) }
    }

    private suspend fun doRun() {
        // Example: requests at 1s and 5s give 5s, which is applied at once. When the map empties,
        // null waits stopDelay. A start within that delay drops the null, and distinctUntilChanged
        // then suppresses a repeated equal interval, so observation continues without a restart.
        requests.map { requestsValue ->
            requestsValue.values.maxOrNull()
        }.debounce { maxInterval ->
            if (maxInterval == null) {
                // no more requests: stop only after the configured stop delay
                config.stopDelay
            } else {
                // a request is active: apply it immediately
                Duration.ZERO
            }
        }.distinctUntilChanged()
            .collectLatest { interval ->
                if (interval != null) {
                    // collectLatest cancels the running requestStepCount when a new value arrives,
                    // so a changed interval restarts observation and null stops it.
                    _isRequestingActive.value = true
                    requestStepCount(interval)
                } else {
                    _isRequestingActive.value = false
                }
            }
    }

    override suspend fun run() {
        // When disabled, run returns immediately, requests are ignored and isRequestingActive
        // stays false.
        if (!config.enabled) {
            log.i("StepCount disabled")
        } else {
            doRun()
        }
    }

    private suspend fun requestStepCount(interval: Duration) {
        val param = mapOf(
            "interval" to interval.toString(),
            "samplingWindow" to config.samplingWindow.toString()
        )
        try {
            log.i("requestStepCount", param)

            // Suspends until every needed permission is granted, while isRequestingActive is
            // already true.
            permissionWatcher.waitForPermission(permissionsNeeded)

            // The interval is passed in whole microseconds as Int. sample then forwards at most
            // the latest reading per samplingWindow.
            sensorManagerWrapper.observeSensorEvents(
                Sensor.TYPE_STEP_COUNTER,
                interval.inWholeMicroseconds.toInt(),
                ::extractData
            )
                .sample(config.samplingWindow)
                .collect { event ->
                    eventSink.push(
                        StepCountEvent(
                            timeProvider.now(),
                            event
                        )
                    )
                }
        } finally {
            // Runs on cancellation too, so every stop or interval change is logged.
            log.i("requestStepCount done", param)
        }
    }

    /**
     * The step counter reports its count as a float in values[0], converted here to Long along
     * with the event timestamp.
     */
    private fun extractData(event: SensorEvent): OsStepCount {
        return OsStepCount(
            event.timestamp,
            event.values[0].toLong(),
        )
    }

    inner class RequestImpl : StepCountRequester.Request {
        override fun start(interval: Duration) {
            requests.update { it + (this to interval) }
        }

        override fun stop() {
            // Removes only this request and leaves the others untouched. Stopping a request that
            // was never started leaves the map unchanged.
            requests.update { it.toMutableMap().apply { remove(this@RequestImpl) }.toMap() }
        }
    }
}
