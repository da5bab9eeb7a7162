/*
 * Keeps one long per constant of an enum type in an array indexed by ordinal, with every slot
 * starting at zero.
 */
package com.talvario.sdk.internal.util;

import kotlin.jvm.internal.Intrinsics;

public final class EnumIndexedArray<E extends Enum<E>> {
    private final long[] counts;

    public EnumIndexedArray(Class<E> enumClass) {
        Intrinsics.checkNotNullParameter(enumClass, "enumClass");
        E[] allValues = enumClass.getEnumConstants();
        // getEnumConstants returns null for a class that is not an enum, and such a class is
        // rejected here.
        if (allValues == null) {
            throw new IllegalArgumentException("Not an enum");
        }

        counts = new long[allValues.length];
    }

    public final long get(E enumValue) {
        Intrinsics.checkNotNullParameter(enumValue, "enumValue");
        // For an enum with three constants, the second constant reads slot 1 of a length-3 array.
        return counts[enumValue.ordinal()];
    }

    public final void set(E enumValue, long value) {
        Intrinsics.checkNotNullParameter(enumValue, "enumValue");
        counts[enumValue.ordinal()] = value;
    }
}
