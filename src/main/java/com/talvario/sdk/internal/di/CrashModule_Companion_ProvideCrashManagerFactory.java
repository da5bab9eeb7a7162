/*
 * Supplies the CrashManager from CrashModule's companion. It has no inputs, so one shared supplier
 * is enough, and InstanceHolder holds it.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager;

import app.sensor.Q0_2;

public final class CrashModule_Companion_ProvideCrashManagerFactory implements Factory {

    /**
     * INSTANCE is created when InstanceHolder is first initialized, which happens on the first
     * create() or getInstance() call.
     */
    public static abstract class InstanceHolder {

        private static final CrashModule_Companion_ProvideCrashManagerFactory INSTANCE = new CrashModule_Companion_ProvideCrashManagerFactory();

        public static CrashModule_Companion_ProvideCrashManagerFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public CrashManager get() {
        return provideCrashManager();
    }

    public static CrashModule_Companion_ProvideCrashManagerFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Each call reads CmtCrash again, because nothing is cached here.
     */
    public static CrashManager provideCrashManager() {
        CrashManager crashManager = CrashModule.COMPANION.provideCrashManager();
        Q0_2.P(crashManager);
        return crashManager;
    }
}
