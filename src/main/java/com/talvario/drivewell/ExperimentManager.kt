package com.talvario.drivewell

import android.content.Context
import com.talvario.drivewell.model.ExperimentSetupInfo

/**
 * Runs A/B experiments for the app: setup with the key from the manifest, the user the experiments
 * target, and the QA console that shows them.
 */
interface ExperimentManager {
    fun setup(setupInfo: ExperimentSetupInfo)

    fun setUserAttributes(id: String)

    fun clearUserAttributes()

    fun launchQaConsole(appContext: Context)
}
