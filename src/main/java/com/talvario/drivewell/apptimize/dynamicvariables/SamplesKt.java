/*
 * Example uses of the providers: three variables of different types share one key and are
 * registered and read during class initialization, so their values are fixed when the class first
 * loads.
 */
package com.talvario.drivewell.apptimize.dynamicvariables;

public final class SamplesKt {
    private static final int dynamicIntegerVariable;
    private static final String dynamicStringProvider;
    /**
     * This initializer runs before the static block below, because Java runs static initializers
     * in textual order.
     */
    private static final boolean dynamicBooleanVariable = ((Boolean) new DynamicBooleanProvider("variableKey", false).register().getValue()).booleanValue();

    static {
        DynamicIntegerProvider dynamicIntegerProvider = new DynamicIntegerProvider("variableKey", 0);
        dynamicIntegerVariable = ((Number) dynamicIntegerProvider.register().getValue()).intValue();
        dynamicStringProvider = (String) new DynamicStringProvider("variableKey", "").register().getValue();
    }

    public static final boolean getDynamicBooleanVariable() {
        return dynamicBooleanVariable;
    }

    public static final int getDynamicIntegerVariable() {
        return dynamicIntegerVariable;
    }

    public static final String getDynamicStringProvider() {
        return dynamicStringProvider;
    }
}
