/*
 * Dagger factory that builds a new ComponentEnablerImpl on each get call. At that moment it takes
 * a Context and a PackageManager from its two providers. create only stores the providers.
 * newInstance is the direct constructor path that get uses, and it is open to callers that already
 * hold both dependencies.
 */
package com.talvario.mobilesdk.drivedetector.util.internal.componentenabler;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentEnablerImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider packageManagerProvider;

    public ComponentEnablerImpl_Factory(Provider contextProvider, Provider packageManagerProvider) {
        this.contextProvider = contextProvider;
        this.packageManagerProvider = packageManagerProvider;
    }

    public static ComponentEnablerImpl_Factory create(Provider contextProvider, Provider packageManagerProvider) {
        return new ComponentEnablerImpl_Factory(contextProvider, packageManagerProvider);
    }

    public static ComponentEnablerImpl newInstance(Context context, PackageManager packageManager) {
        return new ComponentEnablerImpl(context, packageManager);
    }

    @Override
    public ComponentEnablerImpl get() {
        // Both raw provider results are cast to their types here, so a wrong binding fails at this
        // call; the ComponentEnablerImpl constructor then checks each of them for null.
        return newInstance((Context) this.contextProvider.get(), (PackageManager) this.packageManagerProvider.get());
    }
}
