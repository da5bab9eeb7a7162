package com.talvario.mobilesdk.drivedetector.internal.battery;

import U4.a_2;

import dagger.internal.Factory;

import androidx.work.WorkManager;

/**
 * Builds the wakeup trigger scheduler from a single WorkManager dependency.
 */
public final class NominalBatteryWakeupTriggerSchedulerImpl_Factory implements Factory<NominalBatteryWakeupTriggerSchedulerImpl> {
  private final a_2 workManagerProvider;

  public NominalBatteryWakeupTriggerSchedulerImpl_Factory(
      a_2 workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public NominalBatteryWakeupTriggerSchedulerImpl get() {
    // Creates a new scheduler on every call, using whatever WorkManager the field yields at that
    // moment.
    return newInstance((WorkManager) workManagerProvider.get());
  }

  public static NominalBatteryWakeupTriggerSchedulerImpl_Factory create(
      a_2 workManagerProvider) {
    return new NominalBatteryWakeupTriggerSchedulerImpl_Factory(workManagerProvider);
  }

  public static NominalBatteryWakeupTriggerSchedulerImpl newInstance(WorkManager workManager) {
    return new NominalBatteryWakeupTriggerSchedulerImpl(workManager);
  }
}
