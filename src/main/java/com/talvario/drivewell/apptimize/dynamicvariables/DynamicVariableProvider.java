/*
 * Base for the dynamic variables: register resolves the value once through the subclass and caches
 * it, and getValue serves that cache.
 */
package com.talvario.drivewell.apptimize.dynamicvariables;

import android.util.Log;

public abstract class DynamicVariableProvider<T> implements DynamicVariable<T> {
    public static final int $stable = 8;
    private T _value;

    @Override
    public DynamicVariableProvider<T> register() {
        // The value is fixed at this moment and is not refreshed until register runs again.
        this._value = resolveValue(getKey(), getDefaultValue());
        Log.i("DynamicVariable", "registered " + getValue() + " for " + getKey());
        return this;
    }

    public abstract T resolveValue(String key, T defaultValue);

    @Override
    public T getValue() {
        T value = this._value;
        // A null resolved value is treated like a missing registration and also throws.
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("Register variable before accessing");
    }
}
