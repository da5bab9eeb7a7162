package com.talvario.mobilesdk.commonapi.tminternal.diagnostics

import kotlinx.serialization.json.Json

/**
 * A diagnostic event under a key, whose value encodes to JSON.
 */
interface KeyedDiagnosticEvent {
    fun encodeValue(diagnosticEncoder: Json): String

    fun key(): String

    /**
     * An event may carry no time at all; the manager then stamps it when pushed.
     */
    val eventMillis: Long?
}
