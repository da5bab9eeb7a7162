/*
 * Wraps SdkModule.Companion.provideCmsProvider as a Dagger factory that depends only on a Context
 * provider. Each get() resolves the context and calls the static method, which passes the result
 * to Q0_2.P before returning it.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.sdk.cms.CmsProvider;

import app.sensor.Q0_2;

public final class SdkModule_Companion_ProvideCmsProviderFactory implements Factory {
  private final Provider contextProvider;

  public SdkModule_Companion_ProvideCmsProviderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CmsProvider get() {
    // The Companion uses new, and nothing here caches the result, so each get() yields a separate
    // CmsProvider.
    return provideCmsProvider((Context) contextProvider.get());
  }

  public static SdkModule_Companion_ProvideCmsProviderFactory create(
      Provider contextProvider) {
    return new SdkModule_Companion_ProvideCmsProviderFactory(contextProvider);
  }

  public static CmsProvider provideCmsProvider(Context context) {
    CmsProvider provider = SdkModule.Companion.provideCmsProvider(context);
    Q0_2.P(provider);
    return provider;
  }
}
