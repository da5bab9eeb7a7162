/*
 * Receiver of trim-memory levels, one call per onTrimMemory level.
 */
package com.talvario.mobilesdk.trimmemorydiag.internal

internal interface TrimMemoryReporter {
    fun onTrimMemory(level: Int)
}
