package com.talvario.sdk.internal.impact;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.InternalConfiguration;

import sensorengine.SensorEngineSdkVersions;

/**
 * Builds SensorFlowInfoProviderImpl from the internal configuration and SensorEngineSdkVersions.
 * Each get() queries both providers again and returns a new instance.
 */
public final class SensorFlowInfoProviderImpl_Factory implements ObjectFactory<SensorFlowInfoProviderImpl> {
  private final AnomalyListenerProvider<InternalConfiguration> configurationProvider;

  private final AnomalyListenerProvider<SensorEngineSdkVersions> sensorFlowProvider;

  public SensorFlowInfoProviderImpl_Factory(
      AnomalyListenerProvider<InternalConfiguration> configurationProvider,
      AnomalyListenerProvider<SensorEngineSdkVersions> sensorFlowProvider) {
    this.configurationProvider = configurationProvider;
    this.sensorFlowProvider = sensorFlowProvider;
  }

  @Override
  public SensorFlowInfoProviderImpl get() {
    // Order must match the constructor: configuration first, then the SDK versions.
    return newInstance(configurationProvider.get(), sensorFlowProvider.get());
  }

  public static SensorFlowInfoProviderImpl_Factory create(
      AnomalyListenerProvider<InternalConfiguration> configurationProvider,
      AnomalyListenerProvider<SensorEngineSdkVersions> sensorFlowProvider) {
    return new SensorFlowInfoProviderImpl_Factory(configurationProvider, sensorFlowProvider);
  }

  public static SensorFlowInfoProviderImpl newInstance(InternalConfiguration configuration,
      SensorEngineSdkVersions sensorEngineSdkVersions) {
    return new SensorFlowInfoProviderImpl(configuration, sensorEngineSdkVersions);
  }
}
