/*
 * Two-argument callback that puts each key and value it receives into the target map and returns
 * Unit; a duplicate key overwrites the earlier value.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies each entry it is given into the target map.
 */
public final class MapEntryCopier implements Function2<Object, Object, Unit> {
    private final Map<Object, Object> target;

    @SuppressWarnings("unchecked")
    public MapEntryCopier(Map<?, ?> target) {
        this.target = (Map<Object, Object>) target;
    }

    @Override
    public Unit invoke(Object key, Object value) {
        target.put(key, value);
        return Unit.INSTANCE;
    }
}
