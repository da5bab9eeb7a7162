package com.talvario.sdk.internal.di;

import G4.c_2;

import U4.a_2;

import android.content.Context;

import com.talvario.sdk.types.Configuration;

import app.sensor.Q0_2;

/**
 * Each get() asks AppConfiguration.getConfiguration with the context from the handle. Whether
 * repeated calls return the same Configuration depends on that method.
 */
public final class SdkModule_Companion_ProvideConfigurationFactory implements c_2 {
  private final a_2 contextProvider;

  public SdkModule_Companion_ProvideConfigurationFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Configuration get() {
    return provideConfiguration((Context) contextProvider.get());
  }

  public static SdkModule_Companion_ProvideConfigurationFactory create(
      a_2 contextProvider) {
    return new SdkModule_Companion_ProvideConfigurationFactory(contextProvider);
  }

  public static Configuration provideConfiguration(Context context) {
    Configuration configuration = SdkModule.Companion.provideConfiguration(context);
    Q0_2.P(configuration);
    return configuration;
  }
}
