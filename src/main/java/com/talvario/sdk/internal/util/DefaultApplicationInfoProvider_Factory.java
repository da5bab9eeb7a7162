/*
 * Dagger factory that builds DefaultApplicationInfoProvider from a Context and a PackageManager,
 * each drawn from its own Provider.
 */
package com.talvario.sdk.internal.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DefaultApplicationInfoProvider_Factory implements Factory<DefaultApplicationInfoProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public DefaultApplicationInfoProvider_Factory(Provider<Context> contextProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.contextProvider = contextProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public DefaultApplicationInfoProvider get() {
    // Both providers are queried on every get, so each call builds a new instance from whatever
    // the providers return at that moment. The context is passed first, matching the constructor
    // order.
    return newInstance(contextProvider.get(), packageManagerProvider.get());
  }

  public static DefaultApplicationInfoProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new DefaultApplicationInfoProvider_Factory(contextProvider, packageManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the instance directly, without
   * providers.
   */
  public static DefaultApplicationInfoProvider newInstance(Context context,
      PackageManager packageManager) {
    return new DefaultApplicationInfoProvider(context, packageManager);
  }
}
