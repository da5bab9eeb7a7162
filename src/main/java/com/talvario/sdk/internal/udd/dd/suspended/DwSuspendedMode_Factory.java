/*
 * Supplies DwSuspendedMode with its single NonStartManagerInterface dependency. get resolves the
 * stored provider and passes the result to newInstance, which calls the constructor. create only
 * wraps the provider.
 */
package com.talvario.sdk.internal.udd.dd.suspended;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;

public final class DwSuspendedMode_Factory implements Factory<DwSuspendedMode> {
  private final Provider<NonStartManagerInterface> nonStartManagerProvider;

  public DwSuspendedMode_Factory(
      Provider<NonStartManagerInterface> nonStartManagerProvider) {
    this.nonStartManagerProvider = nonStartManagerProvider;
  }

  @Override
  public DwSuspendedMode get() {
    // The provider is asked again on each call, so every get yields a new DwSuspendedMode.
    return newInstance(nonStartManagerProvider.get());
  }

  public static DwSuspendedMode_Factory create(
      Provider<NonStartManagerInterface> nonStartManagerProvider) {
    return new DwSuspendedMode_Factory(nonStartManagerProvider);
  }

  public static DwSuspendedMode newInstance(NonStartManagerInterface nonStartManager) {
    return new DwSuspendedMode(nonStartManager);
  }
}
