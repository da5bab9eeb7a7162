package com.talvario.drivewell.features.crashAssist.data.service

import kotlinx.coroutines.flow.Flow

/**
 * Hands the Crash Assist flow fragments that are to be shown to the activity that hosts them.
 */
interface CrashFlowFragmentManager {
    val fragmentTags: Flow<String>

    fun showFragment(tag: String)
}
