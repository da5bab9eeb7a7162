/*
 * Dagger factory that builds ManifestInfoImpl from two injected providers, reading both again each
 * time get() runs.
 */
package com.talvario.mobilesdk.drivedetector.util.internal.manifestinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ManifestInfoImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider packageManagerProvider;

  public ManifestInfoImpl_Factory(Provider packageManagerProvider,
      Provider contextProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ManifestInfoImpl get() {
    // The providers are raw, so a provider that yields the wrong type fails here with
    // ClassCastException. The package manager is passed first and the context second, matching the
    // constructor's order rather than the field order.
    return newInstance((PackageManager) packageManagerProvider.get(), (Context) contextProvider.get());
  }

  public static ManifestInfoImpl_Factory create(Provider packageManagerProvider,
      Provider contextProvider) {
    return new ManifestInfoImpl_Factory(packageManagerProvider, contextProvider);
  }

  /**
   * Static entry point that bypasses the providers when the caller already has both objects.
   */
  public static ManifestInfoImpl newInstance(PackageManager packageManager, Context context) {
    return new ManifestInfoImpl(packageManager, context);
  }
}
