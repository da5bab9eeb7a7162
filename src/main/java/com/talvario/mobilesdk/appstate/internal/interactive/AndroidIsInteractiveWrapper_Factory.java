/*
 * Builds AndroidIsInteractiveWrapper objects for dependency injection, taking a BroadcastFlow and
 * a PowerManager from two providers. get reads both providers on every call and forwards their
 * values, in that order, to newInstance, which calls the constructor. create only wraps the
 * providers in a new factory and does not build a wrapper yet.
 */
package com.talvario.mobilesdk.appstate.internal.interactive;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.os.PowerManager;

import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow;

public final class AndroidIsInteractiveWrapper_Factory implements Factory {
  private final Provider broadcastFlowProvider;
  private final Provider powerManagerProvider;

  public AndroidIsInteractiveWrapper_Factory(Provider broadcastFlowProvider,
      Provider powerManagerProvider) {
    this.broadcastFlowProvider = broadcastFlowProvider;
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public AndroidIsInteractiveWrapper get() {
    // A provider that yields the wrong type fails here with ClassCastException.
    return newInstance((BroadcastFlow) broadcastFlowProvider.get(), (PowerManager) powerManagerProvider.get());
  }

  public static AndroidIsInteractiveWrapper_Factory create(
      Provider broadcastFlowProvider,
      Provider powerManagerProvider) {
    return new AndroidIsInteractiveWrapper_Factory(broadcastFlowProvider, powerManagerProvider);
  }

  public static AndroidIsInteractiveWrapper newInstance(BroadcastFlow broadcastFlow,
      PowerManager powerManager) {
    return new AndroidIsInteractiveWrapper(broadcastFlow, powerManager);
  }
}
