/*
 * Dagger factory for TimedWakelocksImpl. Each get() call reads a PowerManager from the wrapped
 * provider and builds a new instance, while newInstance builds one directly.
 */
package com.talvario.mobilesdk.drivedetector.internal.wakelock;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.os.PowerManager;

public final class TimedWakelocksImpl_Factory implements Factory {
  private final Provider powerManagerProvider;

  public TimedWakelocksImpl_Factory(Provider powerManagerProvider) {
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public TimedWakelocksImpl get() {
    return newInstance(((PowerManager) this.powerManagerProvider.get()));
  }

  public static TimedWakelocksImpl_Factory create(Provider powerManagerProvider) {
    return new TimedWakelocksImpl_Factory(powerManagerProvider);
  }

  public static TimedWakelocksImpl newInstance(PowerManager powerManager) {
    return new TimedWakelocksImpl(powerManager);
  }
}
