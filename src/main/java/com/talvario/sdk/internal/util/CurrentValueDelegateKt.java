package com.talvario.sdk.internal.util;

import kotlin.properties.ReadOnlyProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentValueDelegateKt {

    /**
     * Returns a live value for the flow. See {@link CurrentValueDelegate} for details.
     */
    public static final <T> ReadOnlyProperty<Object, T> currentValue(Flow<? extends T> flow, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Returns a new delegate on each call. Both the flow and the scope must be non-null.
        return new CurrentValueDelegate<T>(flow, scope);
    }
}
