package com.talvario.mobilesdk.crash.internal

/**
 * Where the crash server is: its base URL.
 */
data class CrashConfiguration(val baseUrl: String)
