/*
 * Derives a deduplicated battery-OK Boolean flow from a configuration bypass flag and the battery
 * observer, and runs the app-state and configuration reporters concurrently for the lifetime of
 * the stage.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.batterycheck

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration
import com.talvario.mobilesdk.drivedetector.internal.appstate.AppStateDiagnosticsReporter
import com.talvario.mobilesdk.drivedetector.internal.battery.BatteryObserver
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationReporter
import com.talvario.mobilesdk.drivedetector.internal.util.getBypassBatteryCheck
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * getBatteryOk emits nothing until both the effective configuration and the observer have emitted
 * once, because combine needs a latest value from each source.
 */
class BatteryCheckStageImpl(
  private val batteryObserver: BatteryObserver,
  private val appStateDiagnosticsReporter: AppStateDiagnosticsReporter,
  private val configurationReporter: ConfigurationReporter,
  private val sdkConfiguration: CmtDriveDetectorSdkConfiguration,
) : BatteryCheckStage {

  // The battery counts as OK when the configuration bypasses the check or the observer reports it OK.
  override fun getBatteryOk(): Flow<Boolean> = sdkConfiguration.effectiveConfig
    .map { it.getBypassBatteryCheck() }
    .combine(batteryObserver.batteryOk)  { a, b -> a || b }
    .distinctUntilChanged()

  override suspend fun run() {
    // coroutineScope makes run() suspend until both reporters return; if either throws, the other
    // is cancelled and the exception propagates out of run().
    coroutineScope {
      // The two launches run concurrently, so neither reporter waits on the other to start.
      launch {
        appStateDiagnosticsReporter.run()
      }
      launch {
        configurationReporter.run()
      }
    }
  }
}
