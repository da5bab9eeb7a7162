/*
 * Backs a property that may be written once and read only after that write. An atomic reference
 * starts at a private marker object, and the first assigned value replaces it.
 */
package com.talvario.sdk.internal.util;

import kotlin.properties.ReadWriteProperty;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class AssignOnceDelegate<T> implements ReadWriteProperty<Object, T> {

    /**
     * Marker held by the reference while no value has been assigned yet.
     */
    public static final class Sentinel {
        private Sentinel() {
            // don't publicly expose constructor
        }

        public static final Sentinel instance = new Sentinel();
    }

    private final String description;
    private final AtomicReference<Object> value;

    public AssignOnceDelegate(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.description = name;
        this.value = new AtomicReference<>(Sentinel.instance);
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");

        Object o = value.get();
        // If the marker is still held, nothing has been assigned, so the getter throws rather than
        // returning the marker cast to T.
        if (Intrinsics.areEqual(o, Sentinel.instance)) {
            throw new IllegalStateException((description + " should be initialized before get.").toString());
        }
        return (T) o;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");

        while (true) {
            // Only the first writer wins this compareAndSet. Assigning null also counts as
            // assigned, because null differs from the marker.
            if (this.value.compareAndSet(Sentinel.instance, value)) {
                return;
            }
            // A lost compareAndSet means the marker is gone, so a second assignment throws. The
            // loop repeats only while the marker is still seen.
            if (this.value.get() != Sentinel.instance) {
                throw new IllegalStateException((description + " should be initialized once.").toString());
            }
        }
    }
}
