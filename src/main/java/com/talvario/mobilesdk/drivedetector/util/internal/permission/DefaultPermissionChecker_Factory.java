/*
 * Dagger factory that creates DefaultPermissionChecker objects from an injected Context provider.
 */
package com.talvario.mobilesdk.drivedetector.util.internal.permission;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class DefaultPermissionChecker_Factory implements Factory {
  private final Provider contextProvider;

  public DefaultPermissionChecker_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultPermissionChecker get() {
    // Reads the provider on every call, so each get() yields a new checker, and a provider of the
    // wrong type fails with ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static DefaultPermissionChecker_Factory create(Provider contextProvider) {
    return new DefaultPermissionChecker_Factory(contextProvider);
  }

  public static DefaultPermissionChecker newInstance(Context context) {
    return new DefaultPermissionChecker(context);
  }
}
