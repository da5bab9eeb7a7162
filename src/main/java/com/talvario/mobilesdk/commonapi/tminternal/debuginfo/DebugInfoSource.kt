/*
 * Read side of DebugInfoSink: pushed events on one flow, key-value state on another.
 */
package com.talvario.mobilesdk.commonapi.tminternal.debuginfo

import kotlinx.coroutines.flow.Flow

interface DebugInfoSource {
    val events: Flow<Any>

    val state: Flow<Map<String, Any>>
}
