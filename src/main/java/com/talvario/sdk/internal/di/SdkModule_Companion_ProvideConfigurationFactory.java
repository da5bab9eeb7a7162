/*
 * Wraps SdkModule.Companion.provideConfiguration as a Dagger factory fed by a single Context
 * provider. get() resolves the context on each call and defers to the static method, which hands
 * the Configuration to Q0_2.P before returning it.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.sdk.types.Configuration;

import app.sensor.Q0_2;

public final class SdkModule_Companion_ProvideConfigurationFactory implements Factory {
  private final Provider contextProvider;

  public SdkModule_Companion_ProvideConfigurationFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Configuration get() {
    // The context provider is asked again on every call, and AppConfiguration is consulted anew
    // each time. No Configuration is held by this factory.
    return provideConfiguration((Context) contextProvider.get());
  }

  public static SdkModule_Companion_ProvideConfigurationFactory create(
      Provider contextProvider) {
    return new SdkModule_Companion_ProvideConfigurationFactory(contextProvider);
  }

  public static Configuration provideConfiguration(Context context) {
    Configuration configuration = SdkModule.Companion.provideConfiguration(context);
    Q0_2.P(configuration);
    return configuration;
  }
}
