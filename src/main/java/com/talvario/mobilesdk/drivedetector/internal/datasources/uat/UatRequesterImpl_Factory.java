/*
 * Dagger factory for UatRequesterImpl, which takes six dependencies: a Context, the Play services
 * ActivityRecognitionClient, BuildVersion, PermissionChecker, a ConfigurationSnapshot and an
 * ActivityTransitionParser. Each get() queries all six raw Providers, casts each value to its type
 * and passes them through newInstance to the constructor unchanged. A provider wired into the
 * wrong position shows up as a ClassCastException at get() time.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;
import com.google.android.gms.location.ActivityRecognitionClient;

public final class UatRequesterImpl_Factory implements Factory {
    private final Provider activityRecognitionClientProvider;
    private final Provider activityTransitionParserProvider;
    private final Provider buildVersionProvider;
    private final Provider configProvider;
    private final Provider contextProvider;
    private final Provider permissionCheckerProvider;

    @Override // javax.inject.Provider
    public UatRequesterImpl get() {
        // Argument order must match the UatRequesterImpl constructor: context, client, build
        // version, permission checker, config, parser. It differs from the order in which the
        // fields are declared.
        return newInstance((Context) this.contextProvider.get(), (ActivityRecognitionClient) this.activityRecognitionClientProvider.get(), (BuildVersion) this.buildVersionProvider.get(), (PermissionChecker) this.permissionCheckerProvider.get(), (ConfigurationSnapshot) this.configProvider.get(), (ActivityTransitionParser) this.activityTransitionParserProvider.get());
    }

    /**
     * Positional mapping: in order, the six providers are context, activity recognition client,
     * build version, permission checker, configuration and parser. The parameter names don't tell
     * them apart.
     */
    public UatRequesterImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6) {
        this.contextProvider = anomalyListenerProvider;
        this.activityRecognitionClientProvider = anomalyListenerProvider2;
        this.buildVersionProvider = anomalyListenerProvider3;
        this.permissionCheckerProvider = anomalyListenerProvider4;
        this.configProvider = anomalyListenerProvider5;
        this.activityTransitionParserProvider = anomalyListenerProvider6;
    }

    /**
     * Takes the same positional order as the constructor, so callers must pass providers in that
     * sequence.
     */
    public static UatRequesterImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6) {
        return new UatRequesterImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4, anomalyListenerProvider5, anomalyListenerProvider6);
    }

    public static UatRequesterImpl newInstance(Context context, ActivityRecognitionClient activityRecognitionClient, BuildVersion buildVersion, PermissionChecker permissionChecker, ConfigurationSnapshot configurationSnapshot, ActivityTransitionParser activityTransitionParser) {
        return new UatRequesterImpl(context, activityRecognitionClient, buildVersion, permissionChecker, configurationSnapshot, activityTransitionParser);
    }
}
