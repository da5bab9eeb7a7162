/*
 * Static provider that exposes CrashAssistConfigProviderImpl as ConfigProvider<CrashAssistConfig>
 * through CrashModule.
 */
package com.talvario.drivewell.features.crashAssist.di;

import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistConfigProviderImpl;
import dagger.internal.Preconditions;

public final class CrashModule_ProvideCrashConfigProviderFactory {
  /**
   * No instances are made; only the static method is used.
   */
  private CrashModule_ProvideCrashConfigProviderFactory() {
  }

  public static ConfigProvider<CrashAssistConfig> provideCrashConfigProvider(CrashAssistConfigProviderImpl impl) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(CrashModule.INSTANCE.provideCrashConfigProvider(impl));
  }
}
