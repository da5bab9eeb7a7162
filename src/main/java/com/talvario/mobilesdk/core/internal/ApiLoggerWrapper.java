/*
 * Adapts an ApiLogger to the AnalyticsSink interface by forwarding each call unchanged to the
 * wrapped logger. Event name and args are checked non-null before forwarding, and so is the
 * throwable for errors, so a null there fails in the wrapper rather than inside the logger.
 * Payloads and serializers pass through unchecked. The only state is the logger reference, so the
 * session id and serializer are read from the logger again on each call.
 */
package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import app.sensor.Intrinsics;

public final class ApiLoggerWrapper implements AnalyticsSink {
    private final ApiLogger apiLogger;

    public ApiLoggerWrapper(ApiLogger apiLogger) {
        // Rejects a null logger at construction, so every later forward can use the field without
        // a check.
        Intrinsics.checkNotNullParameter(apiLogger, "apiLogger");
        this.apiLogger = apiLogger;
    }

    @Override // com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
    public final void trackEvent(String name, Map<String, String> args) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(args, "args");
        this.apiLogger.trackEvent(name, args);
    }

    @Override // com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
    public final <T> Function1 getSerializer() {
        // No serializer is kept here; each call asks the logger again and returns whatever it
        // gives.
        return this.apiLogger.getSerializer();
    }

    @Override // com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
    public final <T> void trackEventWithPayload(String name, Map<String, String> args, T eventPayload, Function1 serializer) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(args, "args");
        // eventPayload and serializer are not null-checked here; whatever the logger does with
        // null applies.
        this.apiLogger.trackEventWithPayload(name, args, eventPayload, serializer);
    }

    @Override // com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
    public final <T> void trackValueWithPayload(String name, Map<String, String> args, T eventPayload, Function1 serializer) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(args, "args");
        // Same checks as trackEventWithPayload, but forwards to the logger's value variant instead
        // of the event one.
        this.apiLogger.trackValueWithPayload(name, args, eventPayload, serializer);
    }

    @Override // com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
    public final String getSessionId() {
        return this.apiLogger.getSessionId();
    }

    @Override // com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
    public final void trackError(String name, Map<String, String> args, Throwable throwable) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(args, "args");
        // Of all the forwarding methods, only trackError also requires a non-null throwable.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.apiLogger.trackError(name, args, throwable);
    }
}
