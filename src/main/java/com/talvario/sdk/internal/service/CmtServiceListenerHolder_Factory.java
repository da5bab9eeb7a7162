/*
 * Supplies CmtServiceListenerHolder instances to Dagger. The factory stores a Context provider and
 * a ServiceConfiguration provider, and on each get it reads both and passes them to the holder's
 * constructor through newInstance.
 */
package com.talvario.sdk.internal.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.sdk.types.ServiceConfiguration;

public final class CmtServiceListenerHolder_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ServiceConfiguration> configurationProvider;

  public CmtServiceListenerHolder_Factory(Provider<Context> contextProvider,
      Provider<ServiceConfiguration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CmtServiceListenerHolder get() {
    // Each call reads both providers and builds a separate holder, so whether one holder is shared
    // depends on how the component wraps this factory.
    return newInstance(contextProvider.get(), configurationProvider.get());
  }

  public static CmtServiceListenerHolder_Factory create(Provider<Context> contextProvider,
      Provider<ServiceConfiguration> configurationProvider) {
    return new CmtServiceListenerHolder_Factory(contextProvider, configurationProvider);
  }

  public static CmtServiceListenerHolder newInstance(Context context,
      ServiceConfiguration configuration) {
    return new CmtServiceListenerHolder(context, configuration);
  }
}
