package com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit

/**
 * Before Android 11 the platform keeps no record of how the process ended.
 */
internal class ProcessExitDetailProviderUnavailableImpl : ProcessExitDetailProvider {
    override fun getLastProcessExitDetail(): ProcessExitDetail? = null
}
