/*
 * Supplies InternalCrashSettingsWithoutCrashAssist, which needs no dependencies. One factory
 * object is shared, yet each get() constructs a new settings object.
 */
package com.talvario.sdk.internal.crash.settings;

import dagger.internal.Factory;

public final class InternalCrashSettingsWithoutCrashAssist_Factory implements Factory<InternalCrashSettingsWithoutCrashAssist> {
    @Override
    public InternalCrashSettingsWithoutCrashAssist get() {
        return newInstance();
    }

    public static InternalCrashSettingsWithoutCrashAssist_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static InternalCrashSettingsWithoutCrashAssist newInstance() {
        return new InternalCrashSettingsWithoutCrashAssist();
    }

    public abstract static class InstanceHolder {
        /**
         * The holder class is initialised on first access to getInstance(). Under the JVM's
         * class-initialisation rules, the shared factory is therefore created lazily and exactly
         * once.
         */
        private static final InternalCrashSettingsWithoutCrashAssist_Factory instance = new InternalCrashSettingsWithoutCrashAssist_Factory();

        public static InternalCrashSettingsWithoutCrashAssist_Factory getInstance() {
            return instance;
        }
    }
}
