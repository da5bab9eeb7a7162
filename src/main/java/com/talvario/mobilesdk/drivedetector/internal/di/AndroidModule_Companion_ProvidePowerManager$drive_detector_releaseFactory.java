/*
 * Dagger factory producing a PowerManager. get() takes a Context from its provider and routes it
 * through the static provide method to AndroidModule.Companion. Only the provider is kept, so each
 * call repeats the module lookup.
 */
package com.talvario.mobilesdk.drivedetector.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory for AndroidModule.providePowerManager (the module's internal provider, as named by kotlinc). */
public final class AndroidModule_Companion_ProvidePowerManager$drive_detector_releaseFactory implements Factory<android.os.PowerManager> {
    private final Provider<Context> contextProvider;

    public AndroidModule_Companion_ProvidePowerManager$drive_detector_releaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public android.os.PowerManager get() {
        return providePowerManager$drive_detector_release(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvidePowerManager$drive_detector_releaseFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_Companion_ProvidePowerManager$drive_detector_releaseFactory(contextProvider);
    }

    public static android.os.PowerManager providePowerManager$drive_detector_release(Context context) {
        // The module method's result must be non-null; checkNotNullFromProvides throws otherwise.
        return Preconditions.checkNotNullFromProvides(AndroidModule.Companion.providePowerManager$firstcentralconnect(context));
    }
}
