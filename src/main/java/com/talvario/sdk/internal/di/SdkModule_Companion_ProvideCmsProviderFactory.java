package com.talvario.sdk.internal.di;

import G4.c_2;

import U4.a_2;

import android.content.Context;

import com.talvario.sdk.cms.CmsProvider;

import app.sensor.Q0_2;

/**
 * No caching here: each get() reaches the Companion method, which builds a new CmsProvider with
 * the context taken from the handle.
 */
public final class SdkModule_Companion_ProvideCmsProviderFactory implements c_2 {
  private final a_2 contextProvider;

  public SdkModule_Companion_ProvideCmsProviderFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CmsProvider get() {
    return provideCmsProvider((Context) contextProvider.get());
  }

  public static SdkModule_Companion_ProvideCmsProviderFactory create(
      a_2 contextProvider) {
    return new SdkModule_Companion_ProvideCmsProviderFactory(contextProvider);
  }

  public static CmsProvider provideCmsProvider(Context context) {
    CmsProvider provider = SdkModule.Companion.provideCmsProvider(context);
    Q0_2.P(provider);
    return provider;
  }
}
