package com.talvario.sdk;

import java.lang.reflect.Type;

import app.sensor.p2_2;

public final class GsonTypeKt {
    public static final <T> Type gsonType() {
        p2_2.r0();
        throw null;
    }
}
