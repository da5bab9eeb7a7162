/*
 * Dagger factory that builds a new BtScanExtensionsImpl on each get() from the Context its
 * provider yields.
 */
package com.talvario.sdk;

import android.content.Context;

public final class BtScanExtensionsImpl_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider contextProvider;

  public BtScanExtensionsImpl_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BtScanExtensionsImpl get() {
    // The raw provider's result is cast to Context, so a value of another type fails here.
    return newInstance((Context) contextProvider.get());
  }

  public static BtScanExtensionsImpl_Factory create(javax.inject.Provider contextProvider) {
    return new BtScanExtensionsImpl_Factory(contextProvider);
  }

  public static BtScanExtensionsImpl newInstance(Context context) {
    return new BtScanExtensionsImpl(context);
  }
}
