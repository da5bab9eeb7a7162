/*
 * Dagger factory that builds a new BtScan8WorkSchedulerImpl on each get() around the WorkManager
 * its provider yields.
 */
package com.talvario.sdk;

import androidx.work.WorkManager;

public final class BtScan8WorkSchedulerImpl_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider workManagerProvider;

  public BtScan8WorkSchedulerImpl_Factory(javax.inject.Provider workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public BtScan8WorkSchedulerImpl get() {
    // The raw provider's result is cast to WorkManager, so a value of another type fails here.
    return newInstance((WorkManager) workManagerProvider.get());
  }

  public static BtScan8WorkSchedulerImpl_Factory create(
      javax.inject.Provider workManagerProvider) {
    return new BtScan8WorkSchedulerImpl_Factory(workManagerProvider);
  }

  public static BtScan8WorkSchedulerImpl newInstance(WorkManager workManager) {
    return new BtScan8WorkSchedulerImpl(workManager);
  }
}
