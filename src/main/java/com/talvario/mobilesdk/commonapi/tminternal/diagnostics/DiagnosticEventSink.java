/*
 * Declares one suspending Kotlin-style call that hands a keyed diagnostic event to a sink.
 */
package com.talvario.mobilesdk.commonapi.tminternal.diagnostics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DiagnosticEventSink {
    Object pushEvent(KeyedDiagnosticEvent keyedDiagnosticEvent, Continuation<? super Unit> continuation);
}
