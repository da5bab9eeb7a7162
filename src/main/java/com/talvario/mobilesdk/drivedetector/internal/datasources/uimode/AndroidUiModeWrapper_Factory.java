/*
 * Dagger factory that produces AndroidUiModeWrapper from the platform UiModeManager and a
 * BroadcastFlow. It queries both providers on every get() and hands them to the constructor
 * through newInstance. Unlike the dependency-free parser factory, create() builds a new factory on
 * each call.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uimode;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.UiModeManager;

import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow;

public final class AndroidUiModeWrapper_Factory implements Factory {
    private final Provider broadcastFlowProvider;
    private final Provider uiModeManagerProvider;

    @Override // javax.inject.Provider
    public AndroidUiModeWrapper get() {
        return newInstance((UiModeManager) this.uiModeManagerProvider.get(), (BroadcastFlow) this.broadcastFlowProvider.get());
    }

    /**
     * The first provider supplies the UiModeManager and the second the BroadcastFlow, regardless
     * of the parameter names.
     */
    public AndroidUiModeWrapper_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        this.uiModeManagerProvider = anomalyListenerProvider;
        this.broadcastFlowProvider = anomalyListenerProvider2;
    }

    public static AndroidUiModeWrapper_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        return new AndroidUiModeWrapper_Factory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static AndroidUiModeWrapper newInstance(UiModeManager uiModeManager, BroadcastFlow broadcastFlow) {
        return new AndroidUiModeWrapper(uiModeManager, broadcastFlow);
    }
}
