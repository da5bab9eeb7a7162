/*
 * Dagger factory that builds a BootstrapperEventSink around the Bootstrapper its provider yields,
 * calling the provider on every get.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BootstrapperEventSink_Factory implements Factory<BootstrapperEventSink> {
  private final Provider bootstrapperProvider;

  public BootstrapperEventSink_Factory(
      Provider bootstrapperProvider) {
    this.bootstrapperProvider = bootstrapperProvider;
  }

  @Override
  public BootstrapperEventSink get() {
    // The cast targets the Bootstrapper interface, so any implementation bound to this provider
    // works, not only BootstrapperImpl.
    return newInstance((Bootstrapper) bootstrapperProvider.get());
  }

  public static BootstrapperEventSink_Factory create(
      Provider bootstrapperProvider) {
    return new BootstrapperEventSink_Factory(bootstrapperProvider);
  }

  public static BootstrapperEventSink newInstance(Bootstrapper bootstrapper) {
    return new BootstrapperEventSink(bootstrapper);
  }
}
