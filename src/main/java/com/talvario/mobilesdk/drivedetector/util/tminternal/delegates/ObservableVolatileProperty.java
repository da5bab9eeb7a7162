/*
 * Property delegate whose reads are plain volatile loads while writes are serialised on the
 * object's monitor. Subclasses override afterChange to react to each write.
 */
package com.talvario.mobilesdk.drivedetector.util.tminternal.delegates;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import app.sensor.Intrinsics;

public abstract class ObservableVolatileProperty<V> implements ReadWriteProperty<Object, V> {
    /**
     * Volatile, so getValue sees the latest write without locking. A reader may see the new value
     * before afterChange has finished.
     */
    private volatile V value;

    public ObservableVolatileProperty(V value) {
        this.value = value;
    }

    public void afterChange(KProperty property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    @Override
    public V getValue(Object hub, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public synchronized void setValue(Object hub, KProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Reading the old value, storing the new one and notifying happen together under the lock,
        // so two concurrent setters cannot report the same oldValue.
        V oldValue = this.value;
        this.value = value;
        afterChange(property, oldValue, value);
    }
}
