/*
 * Dagger factory that supplies a package name String, resolved on each get() from the Context
 * given by its provider through ContextHelper.INSTANCE.getPackageName.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import android.content.Context;

import app.sensor.Q0_2;

public final class PackageNameFactory implements Factory {
    private final javax.inject.Provider provider;

    public PackageNameFactory(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public static PackageNameFactory create(javax.inject.Provider provider) {
        return new PackageNameFactory(provider);
    }

    /**
     * Usable without a factory instance when a Context is already at hand.
     */
    public static String resolvePackageName(Context context) {
        String packageName = ContextHelper.INSTANCE.getPackageName(context);
        Q0_2.P(packageName);
        return packageName;
    }

    @Override
    public String get() {
        return resolvePackageName((Context) this.provider.get());
    }
}
