/*
 * Factory that resolves the context on every get() and hands it to
 * SdkModule.Companion.provideUserManager.
 */
package com.talvario.sdk.internal.di;

import android.content.Context;
import com.talvario.sdk.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() returns the one UserManager. */
public final class SdkModule_Companion_ProvideUserManagerFactory implements Factory<UserManager> {
    private final Provider contextProvider;

    public SdkModule_Companion_ProvideUserManagerFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SdkModule_Companion_ProvideUserManagerFactory create(Provider contextProvider) {
        return new SdkModule_Companion_ProvideUserManagerFactory(contextProvider);
    }

    @Override
    public UserManager get() {
        // The context is cast from a raw provider on each call.
        return provideUserManager((Context) contextProvider.get());
    }

    /**
     * A null result from the module throws instead of being injected.
     */
    public static UserManager provideUserManager(Context context) {
        return Preconditions.checkNotNullFromProvides(SdkModule.Companion.provideUserManager(context));
    }
}
