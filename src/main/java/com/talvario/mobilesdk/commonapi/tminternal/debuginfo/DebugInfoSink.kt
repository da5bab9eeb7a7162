package com.talvario.mobilesdk.commonapi.tminternal.debuginfo

/**
 * Takes one-off debug events and a key-value debug state; DebugInfoSource reads them back.
 */
interface DebugInfoSink {
    fun pushEvent(event: Any)

    fun addState(state: Map<String, Any>)

    fun removeState(vararg keys: String)
}
