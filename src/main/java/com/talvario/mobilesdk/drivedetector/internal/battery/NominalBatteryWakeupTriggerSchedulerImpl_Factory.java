/*
 * Dagger factory that builds NominalBatteryWakeupTriggerSchedulerImpl from a WorkManager. get
 * resolves the single provider on every call and constructs a new scheduler through newInstance.
 */
package com.talvario.mobilesdk.drivedetector.internal.battery;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.work.WorkManager;

public final class NominalBatteryWakeupTriggerSchedulerImpl_Factory implements Factory<NominalBatteryWakeupTriggerSchedulerImpl> {
  private final Provider workManagerProvider;

  public NominalBatteryWakeupTriggerSchedulerImpl_Factory(
      Provider workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public NominalBatteryWakeupTriggerSchedulerImpl get() {
    // The provider is untyped, so its value is cast to WorkManager here.
    return newInstance((WorkManager) workManagerProvider.get());
  }

  public static NominalBatteryWakeupTriggerSchedulerImpl_Factory create(
      Provider workManagerProvider) {
    return new NominalBatteryWakeupTriggerSchedulerImpl_Factory(workManagerProvider);
  }

  /**
   * Builds a scheduler directly from a WorkManager the caller already holds.
   */
  public static NominalBatteryWakeupTriggerSchedulerImpl newInstance(WorkManager workManager) {
    return new NominalBatteryWakeupTriggerSchedulerImpl(workManager);
  }
}
