package com.talvario.mobilesdk.commonapi.tminternal.diagnostics

/**
 * The [valueJson] value is the value of a [KeyedDiagnosticEvent] encoded as a JSON string.
 */
data class DiagnosticEvent(val timeMillis: Long, val key: String, val valueJson: String)
