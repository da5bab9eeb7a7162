package com.talvario.sdk.internal.util;

import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.Intrinsics;

public final class AssignOnceDelegateKt {
    /**
     * Creates a delegate that can be assigned only once.
     */
    public static final <T> ReadWriteProperty<Object, T> assignOnce(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Every call returns a new delegate, so each property gets its own slot.
        return new AssignOnceDelegate<T>(name);
    }
}
