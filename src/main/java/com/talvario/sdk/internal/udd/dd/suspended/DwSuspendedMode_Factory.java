package com.talvario.sdk.internal.udd.dd.suspended;

import di.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;

/**
 * Builds DwSuspendedMode around its single NonStartManagerInterface dependency.
 */
public final class DwSuspendedMode_Factory implements ObjectFactory<DwSuspendedMode> {
  private final AnomalyListenerProvider<NonStartManagerInterface> nonStartManagerProvider;

  public DwSuspendedMode_Factory(
      AnomalyListenerProvider<NonStartManagerInterface> nonStartManagerProvider) {
    this.nonStartManagerProvider = nonStartManagerProvider;
  }

  @Override
  public DwSuspendedMode get() {
    // Fetches the manager on every call, so each get() returns a new DwSuspendedMode.
    return newInstance(nonStartManagerProvider.get());
  }

  public static DwSuspendedMode_Factory create(
      AnomalyListenerProvider<NonStartManagerInterface> nonStartManagerProvider) {
    return new DwSuspendedMode_Factory(nonStartManagerProvider);
  }

  public static DwSuspendedMode newInstance(NonStartManagerInterface nonStartManager) {
    return new DwSuspendedMode(nonStartManager);
  }
}
