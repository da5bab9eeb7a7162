/*
 * The transition events in one result; @JvmWildcard gives Java callers List<? extends
 * OsActivityTransitionEvent>.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat

interface OsActivityTransitionResult {
    val transitionEvents: List<@JvmWildcard OsActivityTransitionEvent>
}
