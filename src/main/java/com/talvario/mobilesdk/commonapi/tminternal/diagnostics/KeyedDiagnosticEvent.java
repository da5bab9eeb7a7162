package com.talvario.mobilesdk.commonapi.tminternal.diagnostics;

import q5.b;

public interface KeyedDiagnosticEvent {
    String encodeValue(b diagnosticEncoder);

    String key();

    /**
     * The time is a boxed Long, so an event may carry no time at all.
     */
    Long getEventMillis();
}
