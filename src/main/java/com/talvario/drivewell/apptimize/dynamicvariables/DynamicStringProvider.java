/*
 * String dynamic variable backed by an Apptimize variable. It stores a non-null key and default,
 * and when the base class registers it, resolveValue asks Apptimize for the string stored under
 * that key, passing the default along.
 */
package com.talvario.drivewell.apptimize.dynamicvariables;

import com.apptimize.ApptimizeVar;

import app.sensor.Intrinsics;

public final class DynamicStringProvider extends DynamicVariableProvider<String> {
    public static final int $stable = 0;
    private final String defaultValue;
    private final String key;

    public DynamicStringProvider(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public String resolveValue(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Object value = ApptimizeVar.createString(key, defaultValue).value();
        Intrinsics.checkNotNullExpressionValue(value, "value(...)");
        return (String) value;
    }
}
