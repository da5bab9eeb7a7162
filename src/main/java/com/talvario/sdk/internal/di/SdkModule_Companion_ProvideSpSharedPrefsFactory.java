/*
 * Factory for the SDK SharedPreferences binding: get() resolves the context and forwards it to
 * SdkModule.Companion.provideSpSharedPrefs.
 */
package com.talvario.sdk.internal.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() asks Sp for the SDK preferences of the context. */
public final class SdkModule_Companion_ProvideSpSharedPrefsFactory implements Factory<SharedPreferences> {
    private final Provider contextProvider;

    public SdkModule_Companion_ProvideSpSharedPrefsFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SdkModule_Companion_ProvideSpSharedPrefsFactory create(Provider contextProvider) {
        return new SdkModule_Companion_ProvideSpSharedPrefsFactory(contextProvider);
    }

    @Override
    public SharedPreferences get() {
        // The context provider is raw, so its value is cast here on every call.
        return provideSpSharedPrefs((Context) contextProvider.get());
    }

    /**
     * A null result from the module throws instead of being injected.
     */
    public static SharedPreferences provideSpSharedPrefs(Context context) {
        return Preconditions.checkNotNullFromProvides(SdkModule.Companion.provideSpSharedPrefs(context));
    }
}
