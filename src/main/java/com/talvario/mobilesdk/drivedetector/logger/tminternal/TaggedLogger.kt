package com.talvario.mobilesdk.drivedetector.logger.tminternal

/**
 * Kotlin form of LoggersKt.logger: a logger whose entries carry the tag as their source.
 */
fun logger(tag: String): Logger = LoggersKt.logger(tag)

