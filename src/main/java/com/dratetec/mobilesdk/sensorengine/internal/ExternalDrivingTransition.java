package com.dratetec.mobilesdk.sensorengine.internal;

import kotlin.jvm.functions.Function1;

/**
 * The next state of the external-driving state: the external detector decides, so no data leads to a transition.
 */
public enum ExternalDrivingTransition implements Function1<Object, Object> {
    INSTANCE;

    @Override
    public Object invoke(Object data) {
        return null;
    }
}
