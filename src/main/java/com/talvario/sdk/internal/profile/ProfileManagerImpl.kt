/*
 * Implements the profile manager on top of PassThruRequester and local helpers. The non-generic
 * overloads check authentication and then hand off to the generic overloads. The generic overloads
 * send a GET or POST request and wrap the caller's observer with hook, so each response profile
 * goes to profileSetter and the email is kept in step with coreProfileDataStore. The remaining
 * queries combine the trial and start-date calculators, configuration flags and two eligibility
 * sources into the active and drive-detection answers.
 */
package com.talvario.sdk.internal.profile

import io.reactivex.Observer
import com.talvario.sdk.CLog
import com.talvario.sdk.CoreProfileDataStore
import com.talvario.sdk.PassThruRequester
import com.talvario.sdk.internal.crash.settings.CrashSettings
import com.talvario.sdk.internal.eligibility.UbiEligibilityRepository
import com.talvario.sdk.internal.user.UserManagerInterface
import com.talvario.sdk.types.Configuration
import com.talvario.sdk.types.CoreProfile
import com.talvario.sdk.util.hook
import java.lang.reflect.Type

internal class ProfileManagerImpl(
    private val userManager: UserManagerInterface,
    private val coreProfileDataStore: CoreProfileDataStore,
    private val config: Configuration,
    private val passThruRequester: PassThruRequester,
    private val daysRemainingInTrialCalculator: DaysRemainingInTrialCalculator,
    private val startRecordingDateCalculator: StartRecordingDatePassedCalculator,
    private val profileSetter: ProfileSetter,
    private val ubiEligibilityRepository: UbiEligibilityRepository,
    private val crashSettings: CrashSettings,
) : ProfileManager {
    override fun <T : CoreProfile> getProfile(
        requestType: Type,
        observer: Observer<T>,
    ) {
        CLog.v(TAG, "getProfile")
        passThruRequester.get(
            "/mobile/v3/get_profile",
            null,
            null,
            null,
            requestType,
            hook(observer) { profile: CoreProfile ->
                profileSetter.set(profile)
                // Replaces the email in the returned profile with the email held locally, whatever
                // the response carried.
                profile.email = coreProfileDataStore.getUserEmail()
            },
            null,
            false,
        )
    }

    override fun <T : CoreProfile> setProfile(
        requestType: Type,
        profile: T,
        responseType: Type,
        observer: Observer<T>,
    ) {
        passThruRequester.post(
            "/mobile/v3/update_profile",
            null,
            profile,
            requestType,
            null,
            null,
            responseType,
            hook(observer) { updatedProfile: CoreProfile ->
                profileSetter.set(updatedProfile)
                // Stores the email from the profile that was sent, not from the updatedProfile
                // returned by the backend.
                coreProfileDataStore.setUserEmail(profile.email)
            },
            null,
        )
    }

    /**
     * Send profile information to the backend.
     *
     * @param profile the profile fields to update
     * @param observer receives the profile returned by the backend
     * @return true if the request was initiated, false if the user is not authenticated
     */
    override fun setProfile(
        profile: CoreProfile,
        observer: Observer<CoreProfile>,
    ): Boolean {
        if (!userManager.isAuthenticated()) {
            CLog.w(TAG, "setProfile called when the user is not authenticated")
            return false
        }
        // Uses CoreProfile as both the request and the response type, so the observer receives a
        // plain CoreProfile.
        setProfile(
            CoreProfile::class.java,
            profile,
            CoreProfile::class.java,
            observer,
        )
        return true
    }

    /**
     * Fetches user profile information.
     *
     * @param observer receives the profile
     * @return true if the request was initiated, false if the user is not authenticated
     */
    override fun getProfile(observer: Observer<CoreProfile>): Boolean {
        if (!userManager.isAuthenticated()) {
            CLog.w(TAG, "getProfile called when the user is not authenticated")
            return false
        }
        getProfile(
            CoreProfile::class.java,
            observer,
        )
        return true
    }

    override fun getDaysRemainingInTrial() = daysRemainingInTrialCalculator.calculate()
    override fun getUserEmail() = coreProfileDataStore.getUserEmail()
    override fun isAfterStartRecordingDate() = startRecordingDateCalculator.hasStartRecordingDatePassed()
    /**
     * The checks run left to right and stop at the first false one, so for an inactive user the
     * configuration and eligibility sources are never queried.
     */
    override fun isDriveDetectionActive() =
        isUserActive() &&
            config.isDriveDetectionAllowedByServer() &&
            config.isDriveDetectionAllowedByClient() &&
            isUserRecordingEligible()

    /**
     * Each call re-runs both calculators, including their logging. With no expiration timestamp
     * the day count is Int.MAX_VALUE, so only the start date matters. At 12 hours past expiration
     * the count is 0, so the user is already inactive here even though the calculator does not yet
     * treat that as expired.
     */
    override fun isUserActive() = getDaysRemainingInTrial() > 0 && isAfterStartRecordingDate()
    /**
     * Either eligibility source on its own is enough.
     */
    override fun isUserRecordingEligible(): Boolean = ubiEligibilityRepository.isEligible() || crashSettings.isEligible()

    companion object {
        private const val TAG = "ProfileManager"
    }
}
