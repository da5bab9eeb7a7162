/*
 * Supplies CmtCrashConfigurationFactoryImpl objects. The ServiceConfiguration provider is resolved
 * on every get, so each new factory holds whatever configuration the provider returns at that
 * moment.
 */
package com.talvario.sdk.internal.crash;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.types.ServiceConfiguration;

public final class CmtCrashConfigurationFactoryImpl_Factory implements Factory {
  private final Provider serviceConfigurationProvider;

  public CmtCrashConfigurationFactoryImpl_Factory(
      Provider serviceConfigurationProvider) {
    this.serviceConfigurationProvider = serviceConfigurationProvider;
  }

  @Override
  public CmtCrashConfigurationFactoryImpl get() {
    // The provider is raw, so a binding of the wrong type fails here with a ClassCastException.
    return newInstance((ServiceConfiguration) serviceConfigurationProvider.get());
  }

  public static CmtCrashConfigurationFactoryImpl_Factory create(
      Provider serviceConfigurationProvider) {
    return new CmtCrashConfigurationFactoryImpl_Factory(serviceConfigurationProvider);
  }

  public static CmtCrashConfigurationFactoryImpl newInstance(
      ServiceConfiguration serviceConfiguration) {
    return new CmtCrashConfigurationFactoryImpl(serviceConfiguration);
  }
}
