package com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit

internal interface ProcessExitDetailProvider {
    /**
     * How the previous run of this process ended, or null when that is unknown.
     */
    fun getLastProcessExitDetail(): ProcessExitDetail?
}
