/*
 * Returns one shared factory instance, held in a lazily loaded holder class. provide reads the key
 * string from RequestTowViewModel_HiltModules.KeyModule, passes it to Q0_2.P, and returns the same
 * string. get delegates to provide on every call.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.tow;

import dagger.internal.Factory;

import app.sensor.Q0_2;

public final class RequestTowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * JVM class initialization creates INSTANCE exactly once, on first use of getInstance.
     */
    public static final class InstanceHolder {
        private static final RequestTowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestTowViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static RequestTowViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static RequestTowViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String provide = RequestTowViewModel_HiltModules.KeyModule.provide();
        Q0_2.P(provide);
        return provide;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
