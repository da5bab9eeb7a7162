package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import U4.a_2;

import dagger.internal.Factory;

public final class BootstrapperEventSink_Factory implements Factory<BootstrapperEventSink> {
  private final a_2 bootstrapperProvider;

  public BootstrapperEventSink_Factory(
      a_2 bootstrapperProvider) {
    this.bootstrapperProvider = bootstrapperProvider;
  }

  @Override
  public BootstrapperEventSink get() {
    // The cast is to the Bootstrapper interface, so any implementation works, not only
    // BootstrapperImpl. Creates a new sink on every call.
    return newInstance((Bootstrapper) bootstrapperProvider.get());
  }

  public static BootstrapperEventSink_Factory create(
      a_2 bootstrapperProvider) {
    return new BootstrapperEventSink_Factory(bootstrapperProvider);
  }

  public static BootstrapperEventSink newInstance(Bootstrapper bootstrapper) {
    return new BootstrapperEventSink(bootstrapper);
  }
}
