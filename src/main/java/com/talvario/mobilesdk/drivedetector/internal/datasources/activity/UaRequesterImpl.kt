/*
 * Merges any number of concurrent activity-recognition requests into one platform subscription and
 * pushes each recognition result to the event sink. Each request handle writes its interval and
 * active flag into a shared state map keyed by that handle. run() watches the map, picks the
 * greatest entry, and restarts the subscription whenever that choice changes. start() and stop()
 * only change the map, so they affect the subscription only while run() is collecting.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity

import com.google.android.gms.location.ActivityRecognitionResult
import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.internal.util.uaRequesterConfig
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider

import kotlin.time.Duration

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class UaRequesterImpl(
    private val timeProvider: TimeProvider,
    private val eventSink: EventSink,
    private val activityRecognitionWrapper: ActivityRecognitionWrapper,
    private val permissionChecker: PermissionChecker,
    config: ConfigurationSnapshot
) : UaRequester {
    private val log = logger("DD.UaRequester")
    private val config: UaRequester.Config = config.sdkConfiguration.uaRequesterConfig
    private val requests = MutableStateFlow<Map<RequestImpl, RequestData>>(emptyMap())

    /**
     * Compares active first, then interval, so any active request outranks every passive one, and
     * among equals the longer interval wins: active 5s against active 30s gives 30s.
     */
    data class RequestData(val interval: Duration, val active: Boolean): Comparable<RequestData> {
        override fun compareTo(other: RequestData): Int {
            return compareValuesBy(this, other, { it.active }, { it.interval })
        }
    }

    inner class RequestImpl : UaRequester.Request {
        override fun start(interval: Duration, active: Boolean) {
            // RequestImpl keeps identity equality, so a repeated start() on one handle replaces
            // its earlier data.
            requests.update {
                it + (this to RequestData(interval, active))
            }
        }

        override fun stop() {
            requests.update {
                (it - this)
            }
        }
    }

    override fun isWorking(): Boolean {
        // If the wrapper lists no permissions, this returns true.
        val permissions = activityRecognitionWrapper.permissionsNeeded
        return permissions.all { permissionChecker.hasPermission(it) }
    }

    override fun newRequest(): UaRequester.Request {
        return RequestImpl()
    }

    @Suppress("OPT_IN_USAGE")
    override suspend fun run() {
        requests.map {
            it.values.maxOrNull()
        }.let { flow ->
            // Switching off is delayed by stopDelay; a new request applies at once.
            flow.debounce {
                // When the map empties, null waits stopDelay. If a request arrives within that
                // time, the null is dropped, and an unchanged maximum is then filtered out, so the
                // subscription continues uninterrupted.
                if (it == null) config.stopDelay else Duration.ZERO
            }.distinctUntilChanged().collectLatest {
                if (it != null) {
                    requestUa(it.interval, it.active)
                }
            }
        }
    }

    private suspend fun requestUa(interval: Duration, active: Boolean) {
        val args = mapOf(
            "interval" to interval.toString(),
            "active" to active.toString()
        )

        try {
            log.i("requestUa", args)

            // A passive request ignores its interval.
            val intervalMillis = if (active) interval.inWholeMilliseconds else Long.MAX_VALUE
            activityRecognitionWrapper.observeActivityUpdates(intervalMillis).collect { activityEvent ->
                eventSink.push(ActivityEvent(timeProvider.now(), AndroidActivityRecognitionResult(activityEvent as ActivityRecognitionResult, timeProvider.bootCount())))
            }
        } finally {
            // Also runs when collectLatest cancels the collection.
            log.i("requestUa done", args)
        }
    }
}
