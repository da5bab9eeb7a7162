package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import android.content.Context;

import app.sensor.Q0_2;

public final class PackageNameFactory implements c_2 {
    private final U4.a_2 provider;

    public PackageNameFactory(U4.a_2 provider) {
        this.provider = provider;
    }

    public static PackageNameFactory create(U4.a_2 provider) {
        return new PackageNameFactory(provider);
    }

    /**
     * The name is looked up through ContextHelper on every get(), and the result goes to Q0_2.P
     * before it is returned.
     */
    public static String resolvePackageName(Context context) {
        String packageName = ContextHelper.instance.getPackageName2(context);
        Q0_2.P(packageName);
        return packageName;
    }

    @Override
    public String get() {
        return resolvePackageName((Context) this.provider.get());
    }
}
