/*
 * Hands Dagger a Json instance from CmtConfigurationModule.Companion.provideJson, checked with
 * Preconditions.checkNotNull. The factory holds no state, so one shared instance serves all
 * callers.
 */
package com.talvario.sdk.internal.config;

import dagger.internal.Factory;

import app.sensor.Preconditions;

import kotlinx.serialization.json.Json;

public final class CmtConfigurationModule_Companion_ProvideJsonFactory implements Factory {

    /**
     * Holds the shared factory. The JVM creates INSTANCE when this holder class is first
     * initialized, which happens on the first instance() call.
     */
    public static abstract class InstanceHolder {
        private static final CmtConfigurationModule_Companion_ProvideJsonFactory INSTANCE = new CmtConfigurationModule_Companion_ProvideJsonFactory();

        public static CmtConfigurationModule_Companion_ProvideJsonFactory instance() {
            return INSTANCE;
        }
    }

    public static CmtConfigurationModule_Companion_ProvideJsonFactory create() {
        return InstanceHolder.instance();
    }

    public static Json provideJson() {
        Json json = CmtConfigurationModule.Companion.provideJson();
        Preconditions.checkNotNull(json);
        return json;
    }

    @Override
    public Json get() {
        return provideJson();
    }
}
