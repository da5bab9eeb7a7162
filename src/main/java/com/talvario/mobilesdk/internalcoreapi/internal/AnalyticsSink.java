/*
 * Contract for reporting analytics: named events and errors carrying string properties, events or
 * values with a typed payload turned into data by a caller-supplied serializer function, and the
 * current session id.
 */
package com.talvario.mobilesdk.internalcoreapi.internal;

import java.util.Map;

public interface AnalyticsSink {
    void trackError(String name, Map<String, String> properties, Throwable throwable);

    void trackEvent(String name, Map<String, String> properties);

    String getSessionId();

    <T> void trackEventWithPayload(String name, Map<String, String> properties, T payload, kotlin.jvm.functions.Function1 serializer);

    <T> void trackValueWithPayload(String name, Map<String, String> properties, T payload, kotlin.jvm.functions.Function1 serializer);

    <T> kotlin.jvm.functions.Function1 getSerializer();
}
