package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.internalcoreapi.internal.Logger2

/**
 * The host's logger, which the crash SDK's own logging goes to; nothing is logged before it is set.
 */
class CmtLoggerHolder {
    @Volatile
    private var logger: Logger2? = null

    fun setLogger(logger: Logger2) {
        this.logger = logger
    }

    fun logger(): Logger2? = logger

    companion object {
        val instance = CmtLoggerHolder()
    }
}
