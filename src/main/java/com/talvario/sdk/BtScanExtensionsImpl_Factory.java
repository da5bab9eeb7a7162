package com.talvario.sdk;

import android.content.Context;

/**
 * Each get() makes a new BtScanExtensionsImpl with the context resolved at call time.
 */
public final class BtScanExtensionsImpl_Factory implements inject.ObjectFactory {
  private final provider.AnomalyListenerProvider contextProvider;

  public BtScanExtensionsImpl_Factory(provider.AnomalyListenerProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BtScanExtensionsImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static BtScanExtensionsImpl_Factory create(provider.AnomalyListenerProvider contextProvider) {
    return new BtScanExtensionsImpl_Factory(contextProvider);
  }

  public static BtScanExtensionsImpl newInstance(Context context) {
    return new BtScanExtensionsImpl(context);
  }
}
