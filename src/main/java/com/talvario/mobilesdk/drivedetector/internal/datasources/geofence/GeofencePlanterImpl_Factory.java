/*
 * Dagger factory for GeofencePlanterImpl. create stores four Providers, and each get() reads a
 * Context, BuildVersion, PermissionChecker and GeofencingClient from them and passes them to
 * newInstance, which constructs a new planter on every call. newInstance can also be called
 * directly with ready-made dependencies, skipping the providers.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;
import com.google.android.gms.location.GeofencingClient;

public final class GeofencePlanterImpl_Factory implements Factory {
    private final Provider buildVersionProvider;
    private final Provider contextProvider;
    private final Provider geofencingClientProvider;
    private final Provider permissionCheckerProvider;

    @Override
    public GeofencePlanterImpl get() {
        return newInstance((Context) this.contextProvider.get(), (BuildVersion) this.buildVersionProvider.get(), (PermissionChecker) this.permissionCheckerProvider.get(), (GeofencingClient) this.geofencingClientProvider.get());
    }

    /**
     * Providers are bound by position: context, build version, permission checker, then geofencing
     * client, matching newInstance's parameter order. A provider in the wrong slot fails with a
     * ClassCastException only when get() runs, not here.
     */
    public GeofencePlanterImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4) {
        this.contextProvider = anomalyListenerProvider;
        this.buildVersionProvider = anomalyListenerProvider2;
        this.permissionCheckerProvider = anomalyListenerProvider3;
        this.geofencingClientProvider = anomalyListenerProvider4;
    }

    public static GeofencePlanterImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4) {
        return new GeofencePlanterImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4);
    }

    public static GeofencePlanterImpl newInstance(Context context, BuildVersion buildVersion, PermissionChecker permissionChecker, GeofencingClient geofencingClient) {
        return new GeofencePlanterImpl(context, buildVersion, permissionChecker, geofencingClient);
    }
}
