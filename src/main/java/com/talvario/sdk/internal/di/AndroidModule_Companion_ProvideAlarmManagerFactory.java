/*
 * Supplies AlarmManager to a Dagger graph. Each get() takes a Context from its provider and hands
 * it to AndroidModule.Companion.provideAlarmManager.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.AlarmManager;
import android.content.Context;

import app.sensor.Preconditions;

public final class AndroidModule_Companion_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
    private final Provider<Context> contextProvider;

    public AndroidModule_Companion_ProvideAlarmManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AlarmManager get() {
        // Nothing is stored between calls, so the module is consulted again for every request.
        return provideAlarmManager(contextProvider.get());
    }

    public static AndroidModule_Companion_ProvideAlarmManagerFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_Companion_ProvideAlarmManagerFactory(contextProvider);
    }

    public static AlarmManager provideAlarmManager(Context context) {
        AlarmManager manager = AndroidModule.Companion.provideAlarmManager(context);
        // The module result passes through Preconditions.checkNotNull and is returned as is, with
        // no wrapping.
        Preconditions.checkNotNull(manager);
        return manager;
    }
}
