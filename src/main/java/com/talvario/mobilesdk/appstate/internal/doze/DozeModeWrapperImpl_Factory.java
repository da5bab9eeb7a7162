/*
 * Builds DozeModeWrapperImpl objects for dependency injection from two providers, one for a
 * BroadcastFlow and one for a PowerManager. Each get call reads both providers and passes their
 * values, in that order, to the constructor via newInstance. Callers that already hold both values
 * may also call newInstance directly.
 */
package com.talvario.mobilesdk.appstate.internal.doze;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.os.PowerManager;

import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow;

public final class DozeModeWrapperImpl_Factory implements Factory {
  private final Provider broadcastFlowProvider;
  private final Provider powerManagerProvider;

  public DozeModeWrapperImpl_Factory(Provider broadcastFlowProvider, Provider powerManagerProvider) {
    this.broadcastFlowProvider = broadcastFlowProvider;
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public DozeModeWrapperImpl get() {
    // The providers are raw, so these casts are checked only at run time.
    return newInstance((BroadcastFlow) broadcastFlowProvider.get(), (PowerManager) powerManagerProvider.get());
  }

  public static DozeModeWrapperImpl_Factory create(Provider broadcastFlowProvider,
      Provider powerManagerProvider) {
    return new DozeModeWrapperImpl_Factory(broadcastFlowProvider, powerManagerProvider);
  }

  public static DozeModeWrapperImpl newInstance(BroadcastFlow broadcastFlow,
      PowerManager powerManager) {
    return new DozeModeWrapperImpl(broadcastFlow, powerManager);
  }
}
