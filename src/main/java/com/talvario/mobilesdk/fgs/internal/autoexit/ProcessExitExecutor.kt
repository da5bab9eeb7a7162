package com.talvario.mobilesdk.fgs.internal.autoexit

/**
 * Ends the process with the given status.
 */
internal class ProcessExitExecutor {
    fun exitProcess(status: Int) {
        kotlin.system.exitProcess(status)
    }
}
