/*
 * Overloaded factories that pick the provider by the default's type: a String default gives a
 * string provider, an int gives an integer provider and a boolean gives a boolean provider. The
 * returned variables are not yet registered, so register must run before getValue.
 */
package com.talvario.drivewell.apptimize.dynamicvariables;

import app.sensor.Intrinsics;

public final class DynamicVariableHelperKt {
    public static final DynamicVariable<String> createDynamicVariable(String key, String defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defValue, "defValue");
        return new DynamicStringProvider(key, defValue);
    }

    public static final DynamicVariable<Integer> createDynamicVariable(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new DynamicIntegerProvider(key, defaultValue);
    }

    public static final DynamicVariable<Boolean> createDynamicVariable(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new DynamicBooleanProvider(key, defaultValue);
    }
}
