/*
 * Dagger factory for BootstrappedDetector. get resolves the BootstrapperImpl provider on each call
 * and wraps the result in a new detector through newInstance.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BootstrappedDetector_Factory implements Factory<BootstrappedDetector> {
  private final Provider bootstrapperProvider;

  public BootstrappedDetector_Factory(
      Provider bootstrapperProvider) {
    this.bootstrapperProvider = bootstrapperProvider;
  }

  @Override
  public BootstrappedDetector get() {
    // Each get builds a new detector, and each detector's constructor starts its own eager state
    // sharing.
    return newInstance((BootstrapperImpl) bootstrapperProvider.get());
  }

  public static BootstrappedDetector_Factory create(
      Provider bootstrapperProvider) {
    return new BootstrappedDetector_Factory(bootstrapperProvider);
  }

  public static BootstrappedDetector newInstance(BootstrapperImpl bootstrapper) {
    return new BootstrappedDetector(bootstrapper);
  }
}
