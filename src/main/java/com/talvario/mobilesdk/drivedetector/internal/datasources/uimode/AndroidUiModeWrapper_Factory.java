package com.talvario.mobilesdk.drivedetector.internal.datasources.uimode;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import android.app.UiModeManager;

import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow;

public final class AndroidUiModeWrapper_Factory implements ObjectFactory {
    private final AnomalyListenerProvider broadcastFlowProvider;
    private final AnomalyListenerProvider uiModeManagerProvider;

    @Override // U4.AnomalyListenerProvider
    public AndroidUiModeWrapper get() {
        return newInstance((UiModeManager) this.uiModeManagerProvider.get(), (BroadcastFlow) this.broadcastFlowProvider.get());
    }

    /**
     * The first argument must supply the UiModeManager and the second the BroadcastFlow. Both have
     * the same declared type, so the compiler cannot catch a swap.
     */
    public AndroidUiModeWrapper_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2) {
        this.uiModeManagerProvider = anomalyListenerProvider;
        this.broadcastFlowProvider = anomalyListenerProvider2;
    }

    public static AndroidUiModeWrapper_Factory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2) {
        return new AndroidUiModeWrapper_Factory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static AndroidUiModeWrapper newInstance(UiModeManager uiModeManager, BroadcastFlow broadcastFlow) {
        return new AndroidUiModeWrapper(uiModeManager, broadcastFlow);
    }
}
