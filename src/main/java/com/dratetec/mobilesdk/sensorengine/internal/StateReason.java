package com.dratetec.mobilesdk.sensorengine.internal;

import kotlin.jvm.functions.Function1;

/**
 * The next state of the paused state: the engine leaves it only when its mode changes, so no
 * data leads to a transition.
 */
public enum StateReason implements Function1<Object, Object> {
    NONE;

    @Override
    public Object invoke(Object data) {
        return null;
    }
}
