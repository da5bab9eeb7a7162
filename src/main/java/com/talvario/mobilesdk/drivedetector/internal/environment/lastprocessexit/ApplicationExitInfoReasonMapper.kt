/*
 * Maps each listed ApplicationExitInfo reason constant to a fixed snake_case label in one when
 * expression. These labels are the strings diagnostics record, so renaming one changes the
 * recorded output.
 */
package com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit

import android.app.ApplicationExitInfo

/**
 * Names ApplicationExitInfo reasons for diagnostics.
 */
internal class ApplicationExitInfoReasonMapper {
    /**
     * Any code not matched, such as a reason newer than these constants, falls to "unknown"
     * instead of throwing. For example, REASON_CRASH gives "crash".
     */
    fun mapReasonToString(reason: Int): String = when (reason) {
        ApplicationExitInfo.REASON_EXIT_SELF -> "exit_self"
        ApplicationExitInfo.REASON_SIGNALED -> "signaled"
        ApplicationExitInfo.REASON_LOW_MEMORY -> "low_memory"
        ApplicationExitInfo.REASON_CRASH -> "crash"
        ApplicationExitInfo.REASON_CRASH_NATIVE -> "crash_native"
        ApplicationExitInfo.REASON_ANR -> "anr"
        ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "initialization_failure"
        ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "permission_change"
        ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "excessive_resource_usage"
        ApplicationExitInfo.REASON_USER_REQUESTED -> "user_requested"
        ApplicationExitInfo.REASON_USER_STOPPED -> "user_stopped"
        ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "dependency_died"
        ApplicationExitInfo.REASON_OTHER -> "other"
        // The reason constants are compile-time ints that get inlined, so matching them needs no
        // API-level check at runtime.
        ApplicationExitInfo.REASON_FREEZER -> "freezer"
        ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE -> "package_state_change"
        ApplicationExitInfo.REASON_PACKAGE_UPDATED -> "package_updated"
        else -> "unknown"
    }
}
