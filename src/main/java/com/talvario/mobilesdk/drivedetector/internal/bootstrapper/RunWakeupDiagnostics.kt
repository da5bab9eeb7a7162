/*
 * Runs the wakeup diagnostic reporter and catches every failure. All failures except cancellation
 * are logged, and none reach the caller.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import java.util.concurrent.CancellationException

internal suspend fun BootstrapperImpl.runWakeupDiagnostics() {
    try {
        wakeupDiagnosticReporter.run()
    } catch (e: Throwable) {
        if (e !is CancellationException) log.e("Suppressed error", throwable = e)
    }
}
