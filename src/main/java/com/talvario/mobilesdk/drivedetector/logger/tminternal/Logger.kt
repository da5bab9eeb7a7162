/*
 * Declares a logger with a tag and five levels, each taking a source string, call-site fields and
 * an optional throwable.
 */
package com.talvario.mobilesdk.drivedetector.logger.tminternal

interface Logger {
    val tag: String

    fun d(logSource: String, callSiteInfo: Map<String, String> = mapOf(), throwable: Throwable? = null)
    fun e(logSource: String, callSiteInfo: Map<String, String> = mapOf(), throwable: Throwable? = null)
    fun i(logSource: String, callSiteInfo: Map<String, String> = mapOf(), throwable: Throwable? = null)
    fun w(logSource: String, callSiteInfo: Map<String, String> = mapOf(), throwable: Throwable? = null)
    fun wtf(logSource: String, callSiteInfo: Map<String, String> = mapOf(), throwable: Throwable? = null)

    /*
     * Forms of the levels that take the call-site fields as pairs.
     */
    fun d(logSource: String, vararg callSiteInfo: Pair<String, String>) = d(logSource, mapOf(*callSiteInfo))
    /**
     * Pairs become a map through mapOf, so when a key repeats the last pair's value wins, e.g.
     * ("a" to "1", "a" to "2") gives a=2.
     */
    fun e(logSource: String, vararg callSiteInfo: Pair<String, String>) = e(logSource, mapOf(*callSiteInfo))
    fun i(logSource: String, vararg callSiteInfo: Pair<String, String>) = i(logSource, mapOf(*callSiteInfo))
    fun w(logSource: String, vararg callSiteInfo: Pair<String, String>) = w(logSource, mapOf(*callSiteInfo))
}
