/*
 * Dagger factory for HealthCheckImpl, which needs only a ConfigurationSnapshot. get() fetches the
 * snapshot from its provider at call time, so each new HealthCheckImpl receives whatever the
 * provider returns then; newInstance builds one from a given snapshot.
 */
package com.talvario.mobilesdk.drivedetector.internal.healthcheck;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

public final class HealthCheckImpl_Factory implements Factory {
  private final Provider configProvider;

  public HealthCheckImpl_Factory(Provider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public HealthCheckImpl get() {
    return newInstance((ConfigurationSnapshot) configProvider.get());
  }

  public static HealthCheckImpl_Factory create(
      Provider configProvider) {
    return new HealthCheckImpl_Factory(configProvider);
  }

  public static HealthCheckImpl newInstance(ConfigurationSnapshot config) {
    return new HealthCheckImpl(config);
  }
}
