/*
 * Builds SuspendedModeRefreshTrigger for Dagger from a SuspendedMode, an Android Context and an
 * SdkConfiguration. The three providers are stored unchanged. get resolves them in the order mode,
 * context, configuration and hands them to newInstance, which calls the constructor in the same
 * order.
 */
package com.talvario.sdk.internal.udd.dd.suspended;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode;
import com.talvario.sdk.internal.config.SdkConfiguration;

public final class SuspendedModeRefreshTrigger_Factory implements Factory<SuspendedModeRefreshTrigger> {
  private final Provider<SuspendedMode> modeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SdkConfiguration> configurationProvider;

  public SuspendedModeRefreshTrigger_Factory(Provider<SuspendedMode> modeProvider,
      Provider<Context> contextProvider,
      Provider<SdkConfiguration> configurationProvider) {
    this.modeProvider = modeProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SuspendedModeRefreshTrigger get() {
    // No provider is touched before this call, so an exception from a provider surfaces here and
    // not when the factory is built. Each call constructs a new trigger.
    return newInstance(modeProvider.get(), contextProvider.get(), configurationProvider.get());
  }

  public static SuspendedModeRefreshTrigger_Factory create(
      Provider<SuspendedMode> modeProvider,
      Provider<Context> contextProvider,
      Provider<SdkConfiguration> configurationProvider) {
    return new SuspendedModeRefreshTrigger_Factory(modeProvider, contextProvider, configurationProvider);
  }

  public static SuspendedModeRefreshTrigger newInstance(SuspendedMode mode, Context context,
      SdkConfiguration configuration) {
    return new SuspendedModeRefreshTrigger(mode, context, configuration);
  }
}
