/*
 * Singleton that exposes an InternalApiDelegate as an IdProvider by returning the same object
 * after a null check, with no wrapping.
 */
package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider;

import app.sensor.Intrinsics;

public final class InternalApiAdapter {
    public static final InternalApiAdapter INSTANCE = new InternalApiAdapter();

    private InternalApiAdapter() {
    }

    public final IdProvider toInternalApi(InternalApiDelegate impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
