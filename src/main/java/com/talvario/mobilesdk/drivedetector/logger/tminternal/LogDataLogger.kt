package com.talvario.mobilesdk.drivedetector.logger.tminternal

/**
 * Receives every entry of the drive detector log.
 */
interface LogDataLogger {
    fun log(logData: LogData)
}
