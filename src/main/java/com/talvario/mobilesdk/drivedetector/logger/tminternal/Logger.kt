package com.talvario.mobilesdk.drivedetector.logger.tminternal

interface Logger {
    val tag: String

    /**
     * These take no message argument. callSiteInfo defaults to an empty map and throwable to null.
     */
    fun d(logSource: String, callSiteInfo: Map<String, String> = mapOf(), throwable: Throwable? = null)
    fun e(logSource: String, callSiteInfo: Map<String, String> = mapOf(), throwable: Throwable? = null)
    fun i(logSource: String, callSiteInfo: Map<String, String> = mapOf(), throwable: Throwable? = null)
    fun w(logSource: String, callSiteInfo: Map<String, String> = mapOf(), throwable: Throwable? = null)
    fun wtf(logSource: String, callSiteInfo: Map<String, String> = mapOf(), throwable: Throwable? = null)
}
