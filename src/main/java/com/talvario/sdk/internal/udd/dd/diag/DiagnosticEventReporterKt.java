/*
 * Converts a DiagnosticEvent to a DiagnosticRecord by copying its time in milliseconds, its key
 * and its JSON value, in that order.
 */
package com.talvario.sdk.internal.udd.dd.diag;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEvent;

import diagnostics.DiagnosticRecord;

public final class DiagnosticEventReporterKt {
  static final DiagnosticRecord toDiagnosticRecord(DiagnosticEvent event) {
    return new DiagnosticRecord(event.getTimeMillis(), event.getKey(), event.getValueJson());
  }
}
