package com.talvario.mobilesdk.commonapi.tminternal.diagnostics;

import kotlinx.serialization.json.Json;

public interface KeyedDiagnosticEvent {
    String encodeValue(Json diagnosticEncoder);

    String key();

    /**
     * The time is a boxed Long, so an event may carry no time at all.
     */
    Long getEventMillis();
}
