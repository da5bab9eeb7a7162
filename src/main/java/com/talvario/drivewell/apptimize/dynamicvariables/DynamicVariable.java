/*
 * Keyed variable with a default; register returns the variable for chaining.
 */
package com.talvario.drivewell.apptimize.dynamicvariables;

public interface DynamicVariable<T> {
    T getDefaultValue();

    String getKey();

    T getValue();

    DynamicVariable<T> register();
}
