/*
 * Connects the Apptimize experiment SDK to the app's ExperimentManager interface, and every call
 * goes to the global Apptimize object. setup registers the listeners first and then calls
 * Apptimize.setup with the key and options. setUserAttributes and clearUserAttributes set or reset
 * the same two ids. The only state this class holds is a lazily built set of default options.
 */
package com.talvario.drivewell.apptimize

import android.content.Context
import com.apptimize.Apptimize
import com.apptimize.ApptimizeOptions
import com.apptimize.qaconsole.QAConsole
import com.talvario.drivewell.ExperimentManager
import com.talvario.drivewell.apptimize.util.toApptimizeOptions
import com.talvario.drivewell.model.ExperimentSetupInfo
import com.talvario.sdk.CLog

class ApptimizeManagerImpl(
    private val context: Context
) : ExperimentManager {
    /**
     * Built at most once per instance and used only when setupInfo carries no experimentOptions.
     */
    private val apptimizeOptions: ApptimizeOptions by lazy {
        ApptimizeOptions()
    }

    override fun clearUserAttributes() {
        CLog.d(TAG, "Clearing Apptimize user attributes")

        // Clear both user ids and all user attributes
        with(Apptimize) {
            setCustomerUserId(null)
            setPilotTargetingId(null)
            clearAllUserAttributes()
        }
    }

    /**
     * Launches Apptimize QA console
     * @param appContext Application Context
     */
    override fun launchQaConsole(appContext: Context) {
        CLog.d(TAG, "Launching QA Console")
        QAConsole(appContext).apply {
            // With shake detection off, the console opens only through this call.
            isShakeGestureEnabled = false
            launchQAConsole()
        }
    }

    override fun setUserAttributes(id: String) {
        CLog.d(TAG, "Apptimize user id: $id")

        // The same id is used as both the customer user id and the pilot targeting id
        with(Apptimize) {
            setCustomerUserId(id)
            setPilotTargetingId(id)
        }
    }

    override fun setup(
        setupInfo: ExperimentSetupInfo
    ) {
        // A null listener skips this call, so any listener set earlier stays registered.
        setupInfo.onTestRunListener?.let {
            Apptimize.setOnTestRunListener(it)
        }

        // This adds a listener rather than replacing one, so each call to setup registers one more
        // wrapper.
        Apptimize.addOnExperimentsProcessedListener {
            setupInfo.onExperimentsProcessedListener.invoke()
        }

        // Options from setupInfo are converted with toApptimizeOptions when present; otherwise the
        // lazy defaults are passed.
        Apptimize.setup(
            context,
            setupInfo.key,
            setupInfo.experimentOptions?.toApptimizeOptions()
                ?: apptimizeOptions
        )
    }

    companion object {
        private const val TAG = "ApptimizeManagerImpl"
    }
}
