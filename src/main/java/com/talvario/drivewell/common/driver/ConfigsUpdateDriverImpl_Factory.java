package com.talvario.drivewell.common.driver;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig;

/**
 * Every get() builds a new ConfigsUpdateDriverImpl, taking whatever ConfigProvider
 * crashAssistConfigProvider returns at that moment.
 */
public final class ConfigsUpdateDriverImpl_Factory implements ObjectFactory<ConfigsUpdateDriverImpl> {
  private final AnomalyListenerProvider<ConfigProvider<CrashAssistConfig>> crashAssistConfigProvider;

  public ConfigsUpdateDriverImpl_Factory(
      AnomalyListenerProvider<ConfigProvider<CrashAssistConfig>> crashAssistConfigProvider) {
    this.crashAssistConfigProvider = crashAssistConfigProvider;
  }

  @Override
  public ConfigsUpdateDriverImpl get() {
    return newInstance(crashAssistConfigProvider.get());
  }

  public static ConfigsUpdateDriverImpl_Factory create(
      AnomalyListenerProvider<ConfigProvider<CrashAssistConfig>> crashAssistConfigProvider) {
    return new ConfigsUpdateDriverImpl_Factory(crashAssistConfigProvider);
  }

  /**
   * Lets callers build the driver from an already resolved ConfigProvider and skip the provider
   * lookup.
   */
  public static ConfigsUpdateDriverImpl newInstance(
      ConfigProvider<CrashAssistConfig> crashAssistConfigProvider) {
    return new ConfigsUpdateDriverImpl(crashAssistConfigProvider);
  }
}
