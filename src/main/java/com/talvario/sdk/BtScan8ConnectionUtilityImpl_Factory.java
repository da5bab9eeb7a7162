/*
 * Dagger factory for BtScan8ConnectionUtilityImpl. get() reads the context, tag environment, scan
 * extensions, internal configuration and time source providers in that order, casts each value and
 * builds a new instance through newInstance.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.util.TimeProvider;

public final class BtScan8ConnectionUtilityImpl_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider tagEnvProvider;

  private final javax.inject.Provider extensionsProvider;

  private final javax.inject.Provider configurationProvider;

  private final javax.inject.Provider timeSourceProvider;

  /**
   * The providers are only stored here; nothing is resolved until get() is called.
   */
  public BtScan8ConnectionUtilityImpl_Factory(javax.inject.Provider contextProvider,
      javax.inject.Provider tagEnvProvider,
      javax.inject.Provider extensionsProvider,
      javax.inject.Provider configurationProvider,
      javax.inject.Provider timeSourceProvider) {
    this.contextProvider = contextProvider;
    this.tagEnvProvider = tagEnvProvider;
    this.extensionsProvider = extensionsProvider;
    this.configurationProvider = configurationProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public BtScan8ConnectionUtilityImpl get() {
    // The providers are raw, so a value of the wrong type fails in these casts with
    // ClassCastException; the cast order must match newInstance's parameter order.
    return newInstance((Context) contextProvider.get(),
        (TagEnv) tagEnvProvider.get(),
        (BtScanExtensions) extensionsProvider.get(),
        (InternalConfiguration) configurationProvider.get(),
        (TimeProvider) timeSourceProvider.get());
  }

  public static BtScan8ConnectionUtilityImpl_Factory create(
      javax.inject.Provider contextProvider, javax.inject.Provider tagEnvProvider,
      javax.inject.Provider extensionsProvider,
      javax.inject.Provider configurationProvider,
      javax.inject.Provider timeSourceProvider) {
    return new BtScan8ConnectionUtilityImpl_Factory(contextProvider, tagEnvProvider, extensionsProvider, configurationProvider, timeSourceProvider);
  }

  public static BtScan8ConnectionUtilityImpl newInstance(Context context, TagEnv tagEnv,
      BtScanExtensions extensions, InternalConfiguration configuration,
      TimeProvider timeSource) {
    // Builds directly from resolved values, bypassing the providers.
    return new BtScan8ConnectionUtilityImpl(context, tagEnv, extensions, configuration, timeSource);
  }
}
