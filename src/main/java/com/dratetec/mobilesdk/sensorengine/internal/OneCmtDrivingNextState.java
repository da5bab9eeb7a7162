package com.dratetec.mobilesdk.sensorengine.internal;

import kotlin.jvm.functions.Function1;

/**
 * The next state of the 1CMT driving state: the 1CMT detector decides, so no data leads to a transition.
 */
public enum OneCmtDrivingNextState implements Function1<Object, Object> {
    INSTANCE;

    @Override
    public Object invoke(Object data) {
        return null;
    }
}
