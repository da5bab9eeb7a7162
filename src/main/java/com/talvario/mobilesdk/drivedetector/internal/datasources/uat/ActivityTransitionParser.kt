package com.talvario.mobilesdk.drivedetector.internal.datasources.uat

import com.google.android.gms.location.ActivityTransition

/**
 * Reads the configured transitions ("vehicle, walking, ...") into the transitions to request.
 */
interface ActivityTransitionParser {
    fun parse(serialized: String): Set<ActivityTransition>
}
