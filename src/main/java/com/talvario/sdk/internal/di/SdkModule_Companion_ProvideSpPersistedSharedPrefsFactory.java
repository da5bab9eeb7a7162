/*
 * Factory for the persisted SharedPreferences binding: get() resolves the context and forwards it
 * to SdkModule.Companion.provideSpPersistedSharedPrefs.
 */
package com.talvario.sdk.internal.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() asks Sp for the persisted preferences (kept across logout) of the context. */
public final class SdkModule_Companion_ProvideSpPersistedSharedPrefsFactory implements Factory<SharedPreferences> {
    private final Provider contextProvider;

    public SdkModule_Companion_ProvideSpPersistedSharedPrefsFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SdkModule_Companion_ProvideSpPersistedSharedPrefsFactory create(Provider contextProvider) {
        return new SdkModule_Companion_ProvideSpPersistedSharedPrefsFactory(contextProvider);
    }

    @Override
    public SharedPreferences get() {
        // The context provider is raw, so its value is cast here on every call.
        return provideSpPersistedSharedPrefs((Context) contextProvider.get());
    }

    /**
     * A null result from the module throws instead of being injected.
     */
    public static SharedPreferences provideSpPersistedSharedPrefs(Context context) {
        return Preconditions.checkNotNullFromProvides(SdkModule.Companion.provideSpPersistedSharedPrefs(context));
    }
}
