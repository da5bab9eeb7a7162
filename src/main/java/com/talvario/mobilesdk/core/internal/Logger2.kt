package com.talvario.mobilesdk.core.internal

/** The same logger under the name the SDK's Kotlin callers import. */
typealias Logger = Logger2

/**
 * The mobile SDK's logger: every call goes to GlobalLogger, which hands it to the sinks added by
 * CmtCore (the host's CmtLogger). Data values are logged as their strings.
 */
object Logger2 {
    @JvmField
    val instance: Logger2 = this

    private fun strings(data: Map<String, Any?>): Map<String, String> = data.mapValues { it.value.toString() }

    @JvmOverloads
    fun debug(type: String, message: String, data: Map<String, Any?> = emptyMap(), throwable: Throwable? = null) =
        GlobalLogger.instance.logDebug(type, message, strings(data), throwable)

    @JvmOverloads
    fun info(type: String, message: String, data: Map<String, Any?> = emptyMap(), throwable: Throwable? = null) =
        GlobalLogger.instance.logInfo(type, message, strings(data), throwable)

    @JvmOverloads
    fun warn(type: String, message: String, data: Map<String, Any?> = emptyMap(), throwable: Throwable? = null) =
        GlobalLogger.instance.logWarn(type, message, strings(data), throwable)

    @JvmOverloads
    fun error(type: String, message: String, data: Map<String, Any?> = emptyMap(), throwable: Throwable? = null) =
        GlobalLogger.instance.logError(type, message, strings(data), throwable)

    /** error with the throwable named cause, as some callers write it. */
    @JvmName("errorWithCause")
    fun error(type: String, message: String, data: Map<String, Any?> = emptyMap(), cause: Throwable) =
        error(type, message, data, throwable = cause)

    @JvmOverloads
    fun wtf(type: String, message: String, data: Map<String, Any?> = emptyMap(), throwable: Throwable? = null) =
        GlobalLogger.instance.logWtf(type, message, strings(data), throwable)

    // Short forms, with the tag named as their callers name it.
    @JvmOverloads
    fun d(tag: String, message: String, data: Map<String, Any?> = emptyMap(), throwable: Throwable? = null) = debug(tag, message, data, throwable)

    @JvmOverloads
    fun logd(tag: String, message: String, data: Map<String, Any?> = emptyMap(), throwable: Throwable? = null) = debug(tag, message, data, throwable)

    /** log in the form of Kotlin's default arguments, as Java callers write it: mask bits 4 and 8 leave data and throwable out. */
    @JvmStatic
    fun log(logger: Logger2, tag: String, message: String, data: Map<String, Any?>?, throwable: Throwable?, mask: Int, marker: Any?) =
        logger.log(tag, message, if (mask and 4 != 0) emptyMap() else data.orEmpty(), if (mask and 8 != 0) null else throwable)

    /** logd with one data pair, as some callers write it. */
    fun logd(tag: String, message: String, data: Pair<String, Any?>) = debug(tag, message, mapOf(data))

    @JvmOverloads
    fun i(tag: String, message: String, data: Map<String, Any?> = emptyMap(), throwable: Throwable? = null) = info(tag, message, data, throwable)

    /** log is info. */
    @JvmOverloads
    fun log(tag: String, message: String, data: Map<String, Any?> = emptyMap(), throwable: Throwable? = null) = info(tag, message, data, throwable)

    @JvmOverloads
    fun w(tag: String, message: String, data: Map<String, Any?> = emptyMap(), throwable: Throwable? = null) = warn(tag, message, data, throwable)

    @JvmOverloads
    fun e(tag: String, message: String, data: Map<String, Any?> = emptyMap(), throwable: Throwable? = null) = error(tag, message, data, throwable)
}
