/*
 * Launches run in this scope with a CoroutineExceptionHandler that logs any uncaught throwable at
 * debug level through CrashLogger.
 */
package com.talvario.mobilesdk.crash.internal

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchWithDefaultErrorHandling(run: suspend () -> Unit): Job {
    val errorHandler = CoroutineExceptionHandler { _, throwable ->
        CrashLogger.d("", "Global exception handler error", throwable = throwable)
    }

    return launch(errorHandler) { run() }
}
