/*
 * Runs every impact step on one HandlerThread, started when the object is built and ended only by
 * shutdown(). The constructor subscribes to the phone-only and tag impact streams and posts each
 * item to that thread. onImpactReceived() opens or extends post-impact windows, and send() retries
 * through the same handler. The recording and sending states on the observable keep detection on
 * while set. The id of the last alert of each impact type that the server accepted is stored in
 * persisted preferences, so an impact replayed by its stream is skipped.
 */
package com.talvario.sdk

import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import com.google.gson.Gson
import com.talvario.sdk.internal.crash.settings.CrashSettings
import com.talvario.sdk.internal.impact.CrashModuleImpactTrigger
import com.talvario.sdk.internal.impact.CrashModuleTriggers
import com.talvario.sdk.internal.impact.ImpactSequenceData
import com.talvario.sdk.internal.impact.ImpactType
import com.talvario.sdk.internal.impact.ImpactUploadRetryDelayProvider
import com.talvario.sdk.internal.impact.SensorFlowInfoProvider
import com.talvario.sdk.internal.nonstart.NonStartManagerInterface
import com.talvario.sdk.internal.types.CrashEscalationAllowedKt
import com.talvario.sdk.internal.types.ImpactAlert
import com.talvario.sdk.internal.types.ImpactAlertPhone
import com.talvario.sdk.internal.types.ImpactAlertTag
import com.talvario.sdk.internal.types.PhoneImpactData
import com.talvario.sdk.internal.types.TagTripAndImpactData
import com.talvario.sdk.util.BackoffDecision
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException

/**
 * Handles the impacts of one impact-detection period on its own thread. An impact keeps impact
 * detection going through its post-impact window; its alert goes to the server, with the upload
 * backoff between attempts; once the server has it, the crash module hears of the impact, and the
 * sensor engine's impact manager takes it (for the crash SDK, which uploads it to the crash server). An
 * impact already reported (the impact streams replay their last value) is not sent again.
 */
internal class ImpactManager2(
    private val env: CoreEnv,
    private val driveDb: DriveDb,
    private val locationManager: CmtLocationManager,
    private val anomalyChecker: AnomalyChecker,
    private val crashModuleTriggers: CrashModuleTriggers,
    private val observable: ImpactManagerObservable,
    private val retryDelayProvider: ImpactUploadRetryDelayProvider,
    private val crashSettings: CrashSettings,
    private val tagStatusManager: TagStatusManager,
    private val sensorFlowInfoProvider: SensorFlowInfoProvider,
    private val nonStartManager: NonStartManagerInterface,
) {
    private val thread = HandlerThread(TAG).apply { start() }
    private val handler = Handler(thread.looper)
    private val requester = PassThruRequester(env.context, env.configuration, env.secretsProvider)
    private val gson = Gson()
    private val subscriptions = mutableListOf<Disposable>()
    /**
     * The window-end Runnables are fields so that rearm() can remove the pending instance by
     * identity before posting it again.
     */
    private val phoneWindowEnd = Runnable { observable.setPhoneRecordingState(false) }
    private val tagWindowEnd = Runnable { observable.setTagRecordingState(false) }

    init {
        // Posting each stream item to the handler puts alert sending on the same thread as the
        // window timers and retries, so none of them run concurrently.
        observable.subscribeToPhoneOnlyImpacts(impactObserver<PhoneImpactData> { handler.post { sendPhoneAlert(it) } })
        observable.subscribeToTagImpacts(impactObserver<TagTripAndImpactData> { handler.post { sendTagAlert(it) } })
    }

    fun getHandler(): Handler = handler

    /**
     * Opens (or extends) the impact's post-impact window, during which detection stays on.
     */
    fun onImpactReceived(impactType: ImpactType) {
        handler.post {
            val configuration = env.internalConfiguration
            // With phoneImpactDurationSeconds of 30, impacts at t=0 and t=10 s end the phone
            // window at t=40 s, because each impact removes the earlier end and posts a new one.
            when (impactType) {
                ImpactType.PHONE_ONLY -> {
                    observable.setPhoneRecordingState(true)
                    rearm(phoneWindowEnd, configuration.phoneImpactDurationSeconds)
                }
                ImpactType.TAG -> {
                    observable.setTagRecordingState(true)
                    rearm(tagWindowEnd, configuration.impactTimerExtensionSeconds)
                }
            }
            anomalyChecker.checkNow("impact")
        }
    }

    /**
     * Ends the period: pending retries are dropped, the windows are closed and the thread stops.
     */
    fun shutdown() {
        // Disposing first stops new items from being posted. removeCallbacksAndMessages(null)
        // drops the pending window ends and retries, and quitSafely still runs the reset posted
        // just before it, because that message is already due.
        subscriptions.forEach { it.dispose() }
        handler.removeCallbacksAndMessages(null)
        handler.post {
            observable.setPhoneRecordingState(false)
            observable.setTagRecordingState(false)
            observable.setSendingState(false)
        }
        thread.quitSafely()
    }

    private fun rearm(windowEnd: Runnable, seconds: Int) {
        handler.removeCallbacks(windowEnd)
        // The multiplication is done in Long, so a large seconds value cannot overflow int
        // milliseconds.
        handler.postDelayed(windowEnd, seconds * 1000L)
    }

    private fun sendPhoneAlert(data: PhoneImpactData) {
        // The stream item's guid is compared with the value stored after the last accepted alert
        // of that type; the tag path below compares the impact count instead.
        if (!env.internalConfiguration.isImpactAlertEnabled || wasReported(ImpactType.PHONE_ONLY, data.guid)) return
        // Times are passed as seconds of elapsed realtime, the wall clock from Clock.now(), and
        // the filter engine clock reduced from microseconds by 1000.
        send(ImpactType.PHONE_ONLY, ImpactAlertPhone(
            0, data, SystemClock.elapsedRealtime() / 1000, Clock.now(), env.filterEngine.clockInMicros / 1000,
            locationManager.lastLocation, CurrentTripRecorder.getInstance(env.context).currentDriveId, nonStartManager.nonStartReasons, sensorFlowInfoProvider.sensorFlowImpactInfo(),
            tagStatusManager.connectedTagMacAddress, escalationAllowed(),
        ))
    }

    private fun sendTagAlert(data: TagTripAndImpactData) {
        if (!env.internalConfiguration.isImpactAlertEnabled || wasReported(ImpactType.TAG, data.impact.count.toLong())) return
        send(ImpactType.TAG, ImpactAlertTag(
            0, data.tagTrip, data.impact, SystemClock.elapsedRealtime() / 1000, Clock.now(), env.filterEngine.clockInMicros / 1000,
            locationManager.lastLocation, CurrentTripRecorder.getInstance(env.context).currentDriveId, nonStartManager.nonStartReasons, tagStatusManager.connectedTagMacAddress,
            escalationAllowed(),
        ))
    }

    private fun escalationAllowed() = CrashEscalationAllowedKt.toCrashEscalationAllowed(crashSettings.crashDetectionStatus)

    /**
     * Sends the alert; sending keeps detection on until the server took it or the backoff gave up.
     */
    private fun send(type: ImpactType, alert: ImpactAlert) {
        observable.setSendingState(true)
        val sent = try {
            requester.synchronousRequest(
                PassThruRequester.REQUEST_METHOD.POST, IMPACT_ALERT_PATH, null, null, gson.toJson(alert), false
            ).httpCode in 200..299
        } catch (e: IOException) {
            CLog.e(TAG, "Sending the impact alert failed", e)
            false
        }
        if (sent) {
            // The accepted id is stored before the sending state is cleared, so an impact replayed
            // from this point on is recognised as already reported.
            env.persistedSp.edit().putLong(reportedKey(type), alert.impactId).apply()
            observable.setSendingState(false)
            crashModuleTriggers.impactVerified(CrashModuleImpactTrigger(alert.impactId, type))
            val location = locationManager.lastLocation
            // Missing location fields are sent as null, and a missing drive id as an empty string.
            SdkComponentImpl.getInstance().sensorEngine.impactManager.send(mapOf("impactId" to alert.impactId.toString(), "timestamp" to alert.phoneTs,
                "latitude" to location?.lat, "longitude" to location?.lon, "speed" to location?.speed, "driveId" to (CurrentTripRecorder.getInstance(env.context).currentDriveId ?: ""), "severity" to alert.planarMagnitude))
            return
        }
        when (val decision = retryDelayProvider.backOff(ImpactSequenceData(alert.impactId, alert.sequence))) {
            is BackoffDecision.Retry -> handler.postDelayed({ send(type, alert) }, decision.delayMillis)
            BackoffDecision.GiveUp -> {
                CLog.e(TAG, "Giving up on the impact alert $alert")
                // Sending is cleared only on success or on giving up; while retries are pending,
                // the sending state stays set.
                observable.setSendingState(false)
            }
        }
    }

    private fun wasReported(type: ImpactType, impactId: Long) =
        env.persistedSp.getLong(reportedKey(type), Long.MIN_VALUE) == impactId

    private fun reportedKey(type: ImpactType) = "impact_alert_reported_$type"

    private fun <T : Any> impactObserver(onImpact: (T) -> Unit) = object : Observer<T> {
        override fun onSubscribe(d: Disposable) {
            // Each stream's Disposable is kept here for shutdown(). onError only logs, so a failed
            // stream delivers no further impacts.
            subscriptions += d
        }

        override fun onNext(t: T) = onImpact(t)

        override fun onError(e: Throwable) = CLog.e(TAG, "Impact stream failed", e)

        override fun onComplete() {}
    }

    private companion object {
        const val TAG = "ImpactManager2"
        const val IMPACT_ALERT_PATH = "/mobile/v3/impact_alert"
    }
}
