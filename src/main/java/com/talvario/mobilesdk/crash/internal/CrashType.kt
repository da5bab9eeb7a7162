package com.talvario.mobilesdk.crash.internal

/**
 * What detected a crash, by the server's code.
 */
enum class CrashType(val code: String) {
    PHONE("phone"),
    TAG("tag"),
}
