/*
 * Holds the single SdkComponent and starts the SDK's background parts from it. initialize must run
 * before any getInstance call. It stores the component, touches a few services in order and
 * persists the app version. It then starts components in GlobalScope, some through runIn and the
 * long-running controllers each in its own launched coroutine, and finally clears missed standby
 * alarms. startCrashAssist later starts the crash parts that initialize skipped when crash assist
 * was off.
 */
package com.talvario.sdk

import com.talvario.mobilesdk.drivedetector.logger.tminternal.DriveDetectorLog
import com.talvario.sdk.internal.di.CrashModule
import com.talvario.sdk.internal.di.SdkComponent
import com.talvario.sdk.internal.udd.LogItLogDataLogger
import com.talvario.sdk.internal.util.assignOnce
import com.talvario.sdk.util.Sp
import androidx.work.WorkManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object SdkComponentImpl {
    private var sdkComponent: SdkComponent by assignOnce("SdkComponent")

    @JvmStatic
    fun getInstance(): SdkComponent = sdkComponent

    @JvmStatic
    fun initialize(sdkComponent: SdkComponent) {
        // Must come first, because warmUpServices and every step below read the component back
        // through getInstance.
        this.sdkComponent = sdkComponent
        warmUpServices()
        // The config block (ConfigTupleFactoryImpl) reads the app's version from the persisted preferences.
        Sp.getPersisted(sdkComponent.appContext).edit().putString("app_version", AppConfiguration.getConfiguration(sdkComponent.appContext).appVersion).apply()
        val scope = GlobalScope
        scope.apply {
            getInstance().authStateChangeNotifier.runIn(this)
            getInstance().sensorEngineEnabler.runIn(this)
            getInstance().switchingTupleSink.runIn(this)
            getInstance().serverTimeUpdater.runIn(this)
            getInstance().logoutDataReset.runIn(this)
            getInstance().btScanBootstrapper.run()
            BatteryChargingWorker.enqueueRecurring(WorkManager.getInstance(getInstance().appContext))
            getInstance().tagWhitelistLogOnAuthUtility.runIn(this)

            getInstance().phoneOnlyWiFiSuppressor.runIn(this)
            // Read after the suppressor has been started; the three WiFi components run only when
            // it reports that it is enabled.
            if (getInstance().phoneOnlyWiFiSuppressor.isEnabled) {
                getInstance().phoneOnlyVehicleWiFiDb.runIn(this)
                getInstance().wiFiConnectionMonitor.runIn(this)
                getInstance().wiFiLossBroadcaster.runIn(this)
            }

            if (getInstance().serviceConfiguration.isCrashAssistEnabled) {
                getInstance().crashModuleNotifier.runIn(this)
            }
        }

        DriveDetectorLog.INSTANCE.addLogger(LogItLogDataLogger())

        // Each run() gets its own coroutine, so one long-running controller does not hold up the
        // next.
        scope.launch { getInstance().telematicsController.run() }
        scope.launch { getInstance().driveDetectorController.run() }
        scope.launch { getInstance().fgsAssembly.run() }
        scope.launch {
            val sensorEngine = getInstance().sensorEngineConfigFactory.create()
            getInstance().sensorEngine.run(sensorEngine)
        }
        scope.launch { getInstance().impactCoordinator.run() }
        scope.launch { getInstance().uddCoordinator.run() }
        scope.launch { getInstance().movementUploadCoordinator.run() }

        sdkComponent.standbyModeManager.clearMissedAlarms()
    }

    /**
     * Starts what [initialize] starts with crash assist on (the crash SDK, the crash module's
     * notifier) when a fetched configuration turns crash assist on after the start.
     */
    @JvmStatic
    fun startCrashAssist() {
        // Returns early when crash assist is already on. This also covers the case where
        // initialize has already started the notifier, so the notifier is not started twice.
        if (getInstance().serviceConfiguration.isCrashAssistEnabled) return
        getInstance().serviceConfiguration.isCrashAssistEnabled = true
        CrashModule.COMPANION.provideCmtCrash(getInstance().cmtCrashFactory, getInstance().cmtCrashConfigurationFactory)
        getInstance().crashModuleNotifier.runIn(GlobalScope)
    }

    /**
     * Only reads these members, so whatever work their first access does happens here, before the
     * components started afterwards use them.
     */
    private fun warmUpServices() {
        getInstance().secretsProvider
        getInstance().userManager
        getInstance().deviceIdProvider.getDeviceId()
        getInstance().crashSettings
    }
}
