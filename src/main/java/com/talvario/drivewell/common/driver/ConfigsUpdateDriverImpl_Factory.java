/*
 * Builds ConfigsUpdateDriverImpl instances for Dagger. get() reads the ConfigProvider from its
 * Provider on each call and passes it to newInstance, which invokes the constructor directly. No
 * instance is kept, so every get() returns a separate driver.
 */
package com.talvario.drivewell.common.driver;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig;

public final class ConfigsUpdateDriverImpl_Factory implements Factory<ConfigsUpdateDriverImpl> {
  private final Provider<ConfigProvider<CrashAssistConfig>> crashAssistConfigProvider;

  public ConfigsUpdateDriverImpl_Factory(
      Provider<ConfigProvider<CrashAssistConfig>> crashAssistConfigProvider) {
    this.crashAssistConfigProvider = crashAssistConfigProvider;
  }

  @Override
  public ConfigsUpdateDriverImpl get() {
    return newInstance(crashAssistConfigProvider.get());
  }

  public static ConfigsUpdateDriverImpl_Factory create(
      Provider<ConfigProvider<CrashAssistConfig>> crashAssistConfigProvider) {
    return new ConfigsUpdateDriverImpl_Factory(crashAssistConfigProvider);
  }

  /**
   * This static path lets code that already holds a resolved ConfigProvider build the driver
   * without a Provider wrapper.
   */
  public static ConfigsUpdateDriverImpl newInstance(
      ConfigProvider<CrashAssistConfig> crashAssistConfigProvider) {
    return new ConfigsUpdateDriverImpl(crashAssistConfigProvider);
  }
}
