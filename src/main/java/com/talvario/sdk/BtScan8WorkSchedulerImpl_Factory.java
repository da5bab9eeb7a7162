package com.talvario.sdk;

import androidx.work.WorkManager;

/**
 * Builds a new BtScan8WorkSchedulerImpl on every get() from the provided WorkManager, and the
 * provider is read only at that point.
 */
public final class BtScan8WorkSchedulerImpl_Factory implements inject.ObjectFactory {
  private final provider.AnomalyListenerProvider workManagerProvider;

  public BtScan8WorkSchedulerImpl_Factory(provider.AnomalyListenerProvider workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public BtScan8WorkSchedulerImpl get() {
    return newInstance((WorkManager) workManagerProvider.get());
  }

  public static BtScan8WorkSchedulerImpl_Factory create(
      provider.AnomalyListenerProvider workManagerProvider) {
    return new BtScan8WorkSchedulerImpl_Factory(workManagerProvider);
  }

  public static BtScan8WorkSchedulerImpl newInstance(WorkManager workManager) {
    return new BtScan8WorkSchedulerImpl(workManager);
  }
}
