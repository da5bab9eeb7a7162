/*
 * Streams DiagnosticEvent values on a single flow for consumers to collect.
 */
package com.talvario.mobilesdk.commonapi.tminternal.diagnostics

import kotlinx.coroutines.flow.Flow

interface DiagnosticEventSource {
    val events: Flow<DiagnosticEvent>
}
