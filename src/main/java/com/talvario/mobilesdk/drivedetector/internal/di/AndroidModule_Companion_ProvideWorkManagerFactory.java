/*
 * Dagger factory producing a WorkManager. get() takes a Context from its provider and calls
 * AndroidModule.Companion through the static provide method. No instance is held between calls.
 */
package com.talvario.mobilesdk.drivedetector.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory for AndroidModule.provideWorkManager (the module's internal provider, as named by kotlinc). */
public final class AndroidModule_Companion_ProvideWorkManagerFactory implements Factory<androidx.work.WorkManager> {
    private final Provider<Context> contextProvider;

    public AndroidModule_Companion_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public androidx.work.WorkManager get() {
        return provideWorkManager(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvideWorkManagerFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_Companion_ProvideWorkManagerFactory(contextProvider);
    }

    public static androidx.work.WorkManager provideWorkManager(Context context) {
        // A null from the module method causes checkNotNullFromProvides to throw.
        return Preconditions.checkNotNullFromProvides(AndroidModule.Companion.provideWorkManager(context));
    }
}
