/*
 * Works out from login state and the effective SDK configuration which persistent Bluetooth scans
 * should run, then starts or stops them through the work scheduler and the connection utility. run
 * collects the combined flow. Each change updates volatile flags that ping, toggle, restart and
 * finishLinkingTag read from other threads. Scan work runs as coroutines in the given scope on the
 * default dispatcher. Successful starts are announced to subscribers through a PublishSubject.
 * While a tag is being linked, a tag scan can be restarted even when none is wanted.
 */
package com.talvario.sdk

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.sdk.btpersistentscan.BtReactivePlanter
import com.talvario.sdk.internal.config.SdkConfiguration
import com.talvario.sdk.internal.config.getActiveDriveDetector
import com.talvario.sdk.internal.tag.TagConnectionFlow
import com.talvario.sdk.internal.types.BtScanRestart
import com.talvario.sdk.types.DriveDetectorType
import com.talvario.sdk.util.Dispatchers
import com.talvario.sdk.util.OneCmtErrorConverter
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Runs the persistent background Bluetooth scans: the tag scan while a logged-in user drives with
 * a tag, the service-beacon scan while SVR is on. Each scan is kept alive by periodic work and by
 * the planter.
 */
internal class BtScan8Bootstrapper(
    private val scheduler: BtScan8WorkScheduler,
    private val connectionUtility: BtScan8ConnectionUtility,
    private val planter: BtReactivePlanter,
    private val tagConnectionFlow: TagConnectionFlow,
    private val authManager: AuthenticationManager,
    private val coreEnv: CoreEnv,
    private val tagEnv: TagEnv,
    private val configuration: InternalConfiguration,
    private val scope: CoroutineScope,
    private val errorConverter: OneCmtErrorConverter,
    private val dispatchers: Dispatchers,
    private val sdkConfig: SdkConfiguration,
) : BtScanBootstrapper {
    /**
     * A PublishSubject passes on only the events emitted after a subscriber joins; nothing earlier
     * is replayed.
     */
    private val scanStarts = PublishSubject.create<BtScanRestart>()
    /**
     * Registrars are built on first use from the core and tag environments.
     */
    private val tagRegistrar by lazy { BtScan8TagRegistrar.create(coreEnv, tagEnv) }
    private val svrRegistrar by lazy { BtScan8SvrRegistrar.create(coreEnv, tagEnv) }

    @Volatile private var tagScanWanted = false
    @Volatile private var svrScanWanted = false
    @Volatile private var linking = false
    /**
     * Boot-clock time of the last accepted restart. Starting at 0 lets the first restartIfElapsed
     * pass once the device has been up longer than the interval.
     */
    @Volatile private var lastRestartMs = 0L

    private data class Wanted(val tag: Boolean, val svr: Boolean)

    override fun run() {
        scope.launch(dispatchers.default) {
            // combine waits until both flows have emitted once. distinctUntilChanged then runs
            // apply only when the pair of wishes changes.
            combine(
                authManager.state.map { it is AuthenticationState.LoggedIn },
                sdkConfig.effectiveConfig,
            ) { loggedIn, config ->
                val detector = getActiveDriveDetector(config)
                // The SVR wish is read from coreEnv at each emission, so it is rechecked only when
                // the login state or the effective configuration emits.
                Wanted(
                    tag = loggedIn && (detector == DriveDetectorType.TAG || detector == DriveDetectorType.EXTERNAL_WITH_TAG),
                    svr = loggedIn && coreEnv.configuration.isSvrEnabled(),
                )
            }.distinctUntilChanged().collect { apply(it) }
        }
    }

    private suspend fun apply(wanted: Wanted) {
        CLog.i(TAG, "scans wanted: $wanted")
        // The flags are set before switching, so a concurrent ping or restart already sees the new
        // wishes.
        tagScanWanted = wanted.tag
        svrScanWanted = wanted.svr
        switch(BtScanType.TAG, wanted.tag)
        switch(BtScanType.SVR, wanted.svr)
        // The planter follows the tag wish only, not the SVR wish.
        if (wanted.tag) planter.plant() else planter.uproot()
        // Emitted whenever any scan is wanted, without checking whether the starts above
        // succeeded.
        if (wanted.tag || wanted.svr) scanStarts.onNext(BtScanRestart.SCAN_RESULT)
    }

    private suspend fun switch(type: BtScanType, on: Boolean) {
        // A failure is logged and swallowed. The other scan type and the planter step still run.
        try {
            if (on) {
                scheduler.scheduleScannerWork(type)
                connectionUtility.startScan(type)
            } else {
                scheduler.cancelScannerWork(type)
                connectionUtility.stopScan(type)
            }
        } catch (e: Exception) {
            CLog.e(TAG, "Switching $type scan failed", errorConverter.convert(e))
        }
    }

    /**
     * Reports scanning from the wish and the connection state only; it does not check that a scan
     * actually started.
     */
    override fun isTagScanning(): Boolean =
        tagScanWanted && tagConnectionFlow.state.value != TagConnectionState.CONNECTED

    override fun beginLinkingTag() {
        // Set before restart so that restart's guard lets a tag scan start even when none is
        // wanted.
        linking = true
        restart(BtScanRestart.LINKING)
    }

    override fun finishLinkingTag() {
        linking = false
        scope.launch(dispatchers.default) {
            // Rechecked inside the coroutine. If linking has begun again or a tag scan is now
            // wanted, the scan keeps running.
            if (!tagScanWanted && !linking) connectionUtility.stopScan(BtScanType.TAG)
        }
    }

    /**
     * Re-issues startScan for each wanted type without scheduling work or stopping first.
     */
    override fun ping() {
        if (tagScanWanted || svrScanWanted) {
            scope.launch(dispatchers.default) {
                if (tagScanWanted) connectionUtility.startScan(BtScanType.TAG)
                if (svrScanWanted) connectionUtility.startScan(BtScanType.SVR)
            }
        }
    }

    override fun fail() {
        CLog.w(TAG, "scan failed, restarting")
        restart(BtScanRestart.SCAN_RESULT)
    }

    override fun toggle(triggerWord: String, delaySeconds: Long) {
        CLog.i(TAG, "toggle $triggerWord after ${delaySeconds}s")
        scope.launch(dispatchers.default) {
            connectionUtility.stopScan(BtScanType.TAG)
            // The delay is in milliseconds, so 5 seconds becomes 5000 ms. After it, the scan
            // restarts only if a tag scan is still wanted; linking does not count here.
            delay(delaySeconds * 1000)
            if (tagScanWanted) connectionUtility.startScan(BtScanType.TAG)
        }
    }

    override fun restart(trigger: BtScanRestart) {
        // A restart is ignored unless a tag scan is wanted or a tag is being linked.
        if (!tagScanWanted && !linking) return
        // Stamped before the coroutine runs, so even a start that fails holds off
        // restartIfElapsed.
        lastRestartMs = Clock.elapsedRealtime()
        CLog.i(TAG, "restart $trigger")
        scope.launch(dispatchers.default) {
            connectionUtility.stopScan(BtScanType.TAG)
            // Only a successful start is announced to subscribers.
            if (connectionUtility.startScan(BtScanType.TAG)) scanStarts.onNext(trigger)
        }
    }

    override fun restartIfElapsed(trigger: BtScanRestart) {
        // Example: with an interval of 60000 ms, a restart 45 s after the last one is skipped; one
        // 61 s after runs.
        if (Clock.elapsedRealtime() - lastRestartMs >= configuration.btScanMinRestartIntervalMs) {
            restart(trigger)
        }
    }

    override fun getTagRegistrar(): BtScanRegistrar = tagRegistrar

    override fun getSvrRegistrar(): BtScanRegistrar = svrRegistrar

    override fun subscribeToScanStartEvent(subscriber: Observer<*>) {
        // The cast is unchecked, so the subscriber must accept BtScanRestart values.
        @Suppress("UNCHECKED_CAST")
        scanStarts.subscribe(subscriber as Observer<BtScanRestart>)
    }

    private companion object {
        const val TAG = "BtScan8Bootstrapper"
    }
}
