package com.talvario.mobilesdk.drivedetector.logger.tminternal

/**
 * The shared drive detector log: tagged entries at each level, fanned out to the added loggers.
 */
interface DriveDetectorLogInterface {
    fun addLogger(logger: LogDataLogger)

    fun d(logSource: String, message: String, callSiteInfo: Map<String, String>, throwable: Throwable?)

    fun e(logSource: String, message: String, callSiteInfo: Map<String, String>, throwable: Throwable?)

    fun i(logSource: String, message: String, callSiteInfo: Map<String, String>, throwable: Throwable?)

    fun w(logSource: String, message: String, callSiteInfo: Map<String, String>, throwable: Throwable?)

    fun wtf(logSource: String, message: String, callSiteInfo: Map<String, String>, throwable: Throwable?)
}
