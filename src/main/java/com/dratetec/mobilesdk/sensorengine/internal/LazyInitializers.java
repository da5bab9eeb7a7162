package com.dratetec.mobilesdk.sensorengine.internal;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of the engine's lazily created shared objects.
 */
public final class LazyInitializers {
    /**
     * A plain Gson, enough to read the JSON columns of the engine's tables.
     */
    public static final Function0<Gson> gsonInitializer = Gson::new;

    private LazyInitializers() {
    }
}
