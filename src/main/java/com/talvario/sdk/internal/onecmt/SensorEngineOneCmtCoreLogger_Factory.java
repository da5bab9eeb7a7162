/*
 * Dagger factory for the logger that routes engine log lines into the SDK's log. It has no inputs,
 * so create() returns one shared INSTANCE, while each get() builds a new logger.
 */
package com.talvario.sdk.internal.onecmt;

import dagger.internal.Factory;

public final class SensorEngineOneCmtCoreLogger_Factory implements Factory<SensorEngineOneCmtCoreLogger> {
    private static final SensorEngineOneCmtCoreLogger_Factory INSTANCE = new SensorEngineOneCmtCoreLogger_Factory();

    public static SensorEngineOneCmtCoreLogger_Factory create() {
        return INSTANCE;
    }

    public static SensorEngineOneCmtCoreLogger newInstance() {
        return new SensorEngineOneCmtCoreLogger();
    }

    @Override
    public SensorEngineOneCmtCoreLogger get() {
        return newInstance();
    }
}
