/*
 * Holds one log record: priority level, source, message, call-site fields, throwable and
 * timestamp.
 */
package com.talvario.mobilesdk.drivedetector.logger.tminternal

import java.time.ZonedDateTime

data class LogData(
    val priority: Int,
    val logSource: String,
    val message: String,
    val callSiteInfo: Map<String, String>,
    val throwable: Throwable?,
    val time: ZonedDateTime
)
