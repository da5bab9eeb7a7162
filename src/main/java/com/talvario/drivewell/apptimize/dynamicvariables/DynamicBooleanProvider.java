/*
 * Boolean dynamic variable backed by an Apptimize variable. It stores a key and a default, and
 * when the base class registers it, resolveValue asks Apptimize for the value of that key, passing
 * the default along.
 */
package com.talvario.drivewell.apptimize.dynamicvariables;

import com.apptimize.ApptimizeVar;

import app.sensor.Intrinsics;

public final class DynamicBooleanProvider extends DynamicVariableProvider {
    public static final int $stable = 0;
    private final boolean defaultValue;
    private final String key;

    public DynamicBooleanProvider(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public Boolean getDefaultValue() {
        return Boolean.valueOf(this.defaultValue);
    }

    @Override
    public Object resolveValue(String key, Object defaultValue) {
        // Bridge for the generic base call: it unboxes the default and delegates, so a null
        // default throws NullPointerException and a non-Boolean one throws ClassCastException.
        return resolveValue(key, ((Boolean) defaultValue).booleanValue());
    }

    public Boolean resolveValue(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A fresh ApptimizeVar is created on each call from the given key and default, and its
        // value is read at once.
        Object value = ApptimizeVar.createBoolean(key, defaultValue).value();
        Intrinsics.checkNotNullExpressionValue(value, "value(...)");
        return (Boolean) value;
    }
}
