package com.talvario.mobilesdk.core.api.logging

/**
 * The host's log output for the mobile SDK. Priorities are android.util.Log's (3 debug .. 7 assert);
 * isLoggable is asked first, so a logger can skip formatting for levels it drops.
 */
interface CmtLogger {
    fun isLoggable(priority: Int, tag: String): Boolean

    fun log(priority: Int, tag: String, msg: String, e: Throwable?)
}
