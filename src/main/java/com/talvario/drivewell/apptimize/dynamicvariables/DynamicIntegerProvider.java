/*
 * Integer dynamic variable backed by an Apptimize variable. It stores a key and a default, and
 * when the base class registers it, resolveValue asks Apptimize for the value of that key, passing
 * the default along.
 */
package com.talvario.drivewell.apptimize.dynamicvariables;

import com.apptimize.ApptimizeVar;

import app.sensor.Intrinsics;

public final class DynamicIntegerProvider extends DynamicVariableProvider {
    public static final int $stable = 0;
    private final int defaultValue;
    private final String key;

    public DynamicIntegerProvider(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public Integer getDefaultValue() {
        return Integer.valueOf(this.defaultValue);
    }

    @Override
    public Object resolveValue(String key, Object defaultValue) {
        // Casting to Number rather than Integer accepts any numeric default and truncates it
        // through intValue; a Double of 7.9 becomes 7, and a null default throws
        // NullPointerException.
        return resolveValue(key, ((Number) defaultValue).intValue());
    }

    public Integer resolveValue(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A fresh ApptimizeVar is created on each call, and its value is read at once.
        Object value = ApptimizeVar.createInteger(key, defaultValue).value();
        Intrinsics.checkNotNullExpressionValue(value, "value(...)");
        return (Integer) value;
    }
}
