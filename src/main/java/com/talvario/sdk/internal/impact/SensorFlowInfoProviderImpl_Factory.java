/*
 * Builds SensorFlowInfoProviderImpl for Dagger by combining the SDK's InternalConfiguration with a
 * SensorEngineSdkVersions value. The providers are stored at construction and only queried in
 * get(), which passes the two results to newInstance().
 */
package com.talvario.sdk.internal.impact;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.InternalConfiguration;

import sensorengine.SensorEngineSdkVersions;

public final class SensorFlowInfoProviderImpl_Factory implements Factory<SensorFlowInfoProviderImpl> {
  private final Provider<InternalConfiguration> configurationProvider;

  /**
   * Supplies the SensorEngineSdkVersions object, which newInstance() passes as the second
   * constructor argument.
   */
  private final Provider<SensorEngineSdkVersions> sensorFlowProvider;

  public SensorFlowInfoProviderImpl_Factory(
      Provider<InternalConfiguration> configurationProvider,
      Provider<SensorEngineSdkVersions> sensorFlowProvider) {
    this.configurationProvider = configurationProvider;
    this.sensorFlowProvider = sensorFlowProvider;
  }

  @Override
  public SensorFlowInfoProviderImpl get() {
    // Both providers are read on every call, so each result is a new SensorFlowInfoProviderImpl.
    return newInstance(configurationProvider.get(), sensorFlowProvider.get());
  }

  public static SensorFlowInfoProviderImpl_Factory create(
      Provider<InternalConfiguration> configurationProvider,
      Provider<SensorEngineSdkVersions> sensorFlowProvider) {
    return new SensorFlowInfoProviderImpl_Factory(configurationProvider, sensorFlowProvider);
  }

  public static SensorFlowInfoProviderImpl newInstance(InternalConfiguration configuration,
      SensorEngineSdkVersions sensorEngineSdkVersions) {
    return new SensorFlowInfoProviderImpl(configuration, sensorEngineSdkVersions);
  }
}
