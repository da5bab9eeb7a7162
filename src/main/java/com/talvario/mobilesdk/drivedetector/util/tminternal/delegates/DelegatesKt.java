/*
 * Creates property delegates that keep their value in a volatile field and report every write to a
 * caller-supplied callback. The Delegates receiver is only null-checked and serves as the
 * extension target.
 */
package com.talvario.mobilesdk.drivedetector.util.tminternal.delegates;

import kotlin.jvm.functions.Function3;

import kotlin.properties.Delegates;

import kotlin.reflect.KProperty;

import app.sensor.Intrinsics;

public final class DelegatesKt {
    public static final <V> ObservableVolatileProperty<V> threadSafeObservable(Delegates observableReceiver, V initialValue, final Function3 onChange) {
        Intrinsics.checkNotNullParameter(observableReceiver, "<this>");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        return new ObservableVolatileProperty<V>(initialValue) {
            @Override // com.talvario.mobilesdk.drivedetector.util.tminternal.delegates.ObservableVolatileProperty
            public void afterChange(KProperty property, V oldValue, V newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                // Runs inside the synchronized setValue, so callbacks for one property never
                // overlap and arrive in write order. A slow callback blocks other writers of that
                // property, and it also fires when the new value equals the old one.
                onChange.invoke(property, oldValue, newValue);
            }
        };
    }
}
