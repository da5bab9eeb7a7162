package com.dratetec.mobilesdk.sensorengine.internal;

import kotlin.jvm.functions.Function1;

/**
 * The next state of the not-driving infraction state: no data leads to a transition.
 */
public enum NotDrivingCallbacks implements Function1<Object, Object> {
    INSTANCE;

    @Override
    public Object invoke(Object data) {
        return null;
    }
}
