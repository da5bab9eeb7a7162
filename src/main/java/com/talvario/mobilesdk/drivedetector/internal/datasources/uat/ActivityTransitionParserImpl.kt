/*
 * Turns a comma-separated text spec into the set of ActivityTransition objects to register for.
 * parse lowercases the spec and splits it on commas. For each non-blank item it matches activity
 * keywords and transition keywords by substring, then builds one transition for every
 * activity/transition pair. Items that name no activity keyword are logged and dropped.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat

import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.DetectedActivity

class ActivityTransitionParserImpl : ActivityTransitionParser {

    private val log = logger("DD.ActivityTransitionParser")

    /**
     * Matching is by substring, so "walking" and "running" hit "walk" and "run". One item can name
     * several activities, e.g. "walk run" gives {WALKING, RUNNING}.
     */
    private fun parseActivityTypes(s: String): Set<Int> {
        return buildSet {
            if (s.contains("vehicle")) {
                add(DetectedActivity.IN_VEHICLE)
            }
            if (s.contains("bicycle")) {
                add(DetectedActivity.ON_BICYCLE)
            }
            if (s.contains("walk")) {
                add(DetectedActivity.WALKING)
            }
            if (s.contains("run")) {
                add(DetectedActivity.RUNNING)
            }
            if (s.contains("still")) {
                add(DetectedActivity.STILL)
            }
        }
    }

    /**
     * An item naming neither "enter" nor "exit" yields both, so this set is never empty.
     */
    private fun parseTransitions(s: String): Set<Int> = buildSet {
        if (s.contains("enter")) {
            add(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
        }
        if (s.contains("exit")) {
            add(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
        }
        // The default value is ENTER AND EXIT transition type.
        if (isEmpty()) {
            add(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
            add(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
        }
    }

    override fun parse(serialized: String): Set<ActivityTransition> {
        val transitions = mutableSetOf<ActivityTransition>()

        // Example: "Vehicle enter, walk" gives "vehicle enter" → 1 transition (IN_VEHICLE/ENTER)
        // and " walk" → 2 (WALKING/ENTER, WALKING/EXIT). Blank items from ",," or a trailing comma
        // are skipped.
        serialized.lowercase().split(",").filter {
            it.isNotBlank()
        }.forEach { item ->
            val transitionTypes = parseTransitions(item)
            val activityTypes = parseActivityTypes(item)
            if (activityTypes.isNotEmpty() && transitionTypes.isNotEmpty()) {
                activityTypes.forEach { activityType ->
                    transitionTypes.forEach { transitionType ->
                        transitions += ActivityTransition.Builder()
                            .setActivityType(activityType)
                            .setActivityTransition(transitionType)
                            .build()
                    }
                }
            } else {
                // Reached only when no activity keyword matched, since transition types always
                // default to both.
                log.w("Invalid activity transition spec", mapOf("item" to item))
            }
        }

        return transitions
    }
}
