package com.talvario.sdk.internal.crash;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.types.ServiceConfiguration;

public final class CmtCrashConfigurationFactoryImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider serviceConfigurationProvider;

  public CmtCrashConfigurationFactoryImpl_Factory(
      AnomalyListenerProvider serviceConfigurationProvider) {
    this.serviceConfigurationProvider = serviceConfigurationProvider;
  }

  @Override
  public CmtCrashConfigurationFactoryImpl get() {
    return newInstance((ServiceConfiguration) serviceConfigurationProvider.get());
  }

  public static CmtCrashConfigurationFactoryImpl_Factory create(
      AnomalyListenerProvider serviceConfigurationProvider) {
    return new CmtCrashConfigurationFactoryImpl_Factory(serviceConfigurationProvider);
  }

  public static CmtCrashConfigurationFactoryImpl newInstance(
      ServiceConfiguration serviceConfiguration) {
    return new CmtCrashConfigurationFactoryImpl(serviceConfiguration);
  }
}
