/*
 * Dagger factory for a Play services GeofencingClient. Each get() fetches a Context from the
 * provider and sends it through the static provide method to AndroidModule.Companion. The factory
 * holds no client of its own, only the Context provider set by the constructor or create().
 */
package com.talvario.mobilesdk.drivedetector.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory for AndroidModule.provideGeofencingClient (the module's internal provider, as named by kotlinc). */
public final class AndroidModule_Companion_ProvideGeofencingClient$drive_detector_releaseFactory implements Factory<com.google.android.gms.location.GeofencingClient> {
    private final Provider<Context> contextProvider;

    public AndroidModule_Companion_ProvideGeofencingClient$drive_detector_releaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public com.google.android.gms.location.GeofencingClient get() {
        return provideGeofencingClient$drive_detector_release(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvideGeofencingClient$drive_detector_releaseFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_Companion_ProvideGeofencingClient$drive_detector_releaseFactory(contextProvider);
    }

    public static com.google.android.gms.location.GeofencingClient provideGeofencingClient$drive_detector_release(Context context) {
        // checkNotNullFromProvides throws if the module method hands back null.
        return Preconditions.checkNotNullFromProvides(AndroidModule.Companion.provideGeofencingClient$firstcentralconnect(context));
    }
}
