/*
 * Exposes a single shared factory through a lazily loaded holder. provide takes the key string
 * from CrashAssistCardViewModel_HiltModules.KeyModule, passes it to Q0_2.P, and returns it
 * unchanged. get simply calls provide.
 */
package com.talvario.drivewell.features.crashAssist.ui.card;

import dagger.internal.Factory;

import app.sensor.Q0_2;

public final class CrashAssistCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * The holder class is initialized on first access, so INSTANCE is created once without
     * explicit locking.
     */
    public static final class InstanceHolder {
        private static final CrashAssistCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrashAssistCardViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static CrashAssistCardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static CrashAssistCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String provide = CrashAssistCardViewModel_HiltModules.KeyModule.provide();
        Q0_2.P(provide);
        return provide;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
