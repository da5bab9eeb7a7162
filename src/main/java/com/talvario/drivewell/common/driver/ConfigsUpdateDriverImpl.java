/*
 * Triggers a crash-assist configuration refresh. Each run() call forwards straight to the injected
 * ConfigProvider's refreshConfig, with nothing caught here. Any exception that refreshConfig
 * throws therefore propagates to whoever calls run().
 */
package com.talvario.drivewell.common.driver;

import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig;

import app.sensor.Intrinsics;

public final class ConfigsUpdateDriverImpl implements ConfigsUpdateDriver {
    public static final int $stable = 8;
    private final ConfigProvider<CrashAssistConfig> crashAssistConfigProvider;

    public ConfigsUpdateDriverImpl(ConfigProvider<CrashAssistConfig> crashAssistConfigProvider) {
        Intrinsics.B(crashAssistConfigProvider, "crashAssistConfigProvider");
        this.crashAssistConfigProvider = crashAssistConfigProvider;
    }

    @Override
    public void run() {
        this.crashAssistConfigProvider.refreshConfig();
    }
}
