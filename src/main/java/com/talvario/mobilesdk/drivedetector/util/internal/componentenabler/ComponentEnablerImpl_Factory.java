package com.talvario.mobilesdk.drivedetector.util.internal.componentenabler;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Each get() builds a new ComponentEnablerImpl from the current values of both providers. They are
 * cast to Context and PackageManager, so a provider of any other type fails with
 * ClassCastException.
 */
public final class ComponentEnablerImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider contextProvider;
    private final AnomalyListenerProvider packageManagerProvider;

    public ComponentEnablerImpl_Factory(AnomalyListenerProvider contextProvider, AnomalyListenerProvider packageManagerProvider) {
        this.contextProvider = contextProvider;
        this.packageManagerProvider = packageManagerProvider;
    }

    public static ComponentEnablerImpl_Factory create(AnomalyListenerProvider contextProvider, AnomalyListenerProvider packageManagerProvider) {
        return new ComponentEnablerImpl_Factory(contextProvider, packageManagerProvider);
    }

    /**
     * Builds an instance directly without providers; the constructor rejects null arguments.
     */
    public static ComponentEnablerImpl newInstance(Context context, PackageManager packageManager) {
        return new ComponentEnablerImpl(context, packageManager);
    }

    @Override
    public ComponentEnablerImpl get() {
        return newInstance((Context) this.contextProvider.get(), (PackageManager) this.packageManagerProvider.get());
    }
}
