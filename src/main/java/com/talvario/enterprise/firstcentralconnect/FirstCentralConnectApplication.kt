/*
 * Hilt application that adds experiment support on top of its base class. When third-party
 * libraries are initialised, it builds an experiment API key from two manifest metadata values. If
 * the key is usable, it creates setup info and hands it to the injected experiment manager. User
 * attribute calls go to the base class first and then to that manager, and the challenges feature
 * also depends on an experiment variable.
 */
package com.talvario.enterprise.firstcentralconnect

import android.content.pm.PackageManager
import com.talvario.drivewell.ExperimentManager
import com.talvario.drivewell.SegmentIntegrationManager
import com.talvario.drivewell.app.DwApplication
import com.talvario.drivewell.di.ApptimizeManager
import com.talvario.drivewell.di.ApptimizeSegmentIntegration
import com.talvario.drivewell.model.ExperimentOptions
import com.talvario.drivewell.model.ExperimentSetupInfo
import com.talvario.enterprise.firstcentralconnect.apptimize.ApptimizeDynamicVariables
import com.talvario.sdk.CLog
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class FirstCentralConnectApplication : Hilt_FirstCentralConnectApplication() {

    /**
     * Injected by Hilt; reading it before injection throws UninitializedPropertyAccessException.
     */
    @ApptimizeManager
    @Inject
    lateinit var apptimizeManager: ExperimentManager

    @ApptimizeSegmentIntegration
    @Inject
    lateinit var apptimizeSegmentIntegrationManager: SegmentIntegrationManager

    /**
     * Stays null when no usable key is found, which skips experiment setup.
     */
    private var experimentSetupInfo: ExperimentSetupInfo? = null

    override fun setUserAttributes(userId: String) {
        super.setUserAttributes(userId)
        apptimizeManager.setUserAttributes(userId)
    }

    override fun clearUserAttributes() {
        super.clearUserAttributes()
        apptimizeManager.clearUserAttributes()
    }

    /**
     * Experiment management
     */

    override fun initialiseThirdPartyLibraries() {
        super.initialiseThirdPartyLibraries()

        var experimentApiKey: String? = null
        try {
            val appInfo = mContext.packageManager.getApplicationInfo(
                mContext.packageName, PackageManager.GET_META_DATA
            )
            val bundle = appInfo.metaData
            val experimentKeySuffix = bundle.getString("com.talvario.key_value")
            experimentApiKey = DwApplication.sanitize(getAPIKey(bundle.getString("com.talvario.experiment_api_key"), experimentKeySuffix))
        } catch (e: PackageManager.NameNotFoundException) {
            CLog.e(TAG, "FirstCentralConnectApplication " + e.message)
        }

        if (experimentApiKey != null && !experimentApiKey.isEmpty()) {
            experimentSetupInfo =
                ExperimentSetupInfo(experimentApiKey, ExperimentOptions(true, true), {
                    onExperimentsProcessed()
                })
        }
        if (experimentSetupInfo != null) {
            setupExperiment()
        }
    }

    private fun setupExperiment() {
        experimentSetupInfo?.let { apptimizeManager.setup(it) }
    }

    private fun onExperimentsProcessed() {
    }

    override fun isChallengesFeatureEnabled(): Boolean {
        // Both conditions must hold: if the variable's value is anything other than "challenges",
        // the feature is off even when the base class enables it.
        return super.isChallengesFeatureEnabled() && ApptimizeDynamicVariables.challenges.value == "challenges"
    }

    override fun listSegmentIntegrations() {
        // Passes the base class's segmentAnalyticsProvider to the integration manager.
        apptimizeSegmentIntegrationManager.withIntegrationFactory(segmentAnalyticsProvider)
    }

    companion object {
        val TAG = "FirstCentralConnectApplication"
    }
}
