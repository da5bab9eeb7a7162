/*
 * Keeps UBI eligibility as a boolean in the injected preferences and exposes it both as a direct
 * read and as a flow that follows changes. A missing value reads as true. The flow is built on the
 * first isUserEligible call and then stays hot in the given scope.
 */
package com.talvario.sdk.internal.eligibility

import android.content.SharedPreferences
import androidx.core.content.edit
import com.talvario.sdk.CLog
import com.talvario.sdk.internal.di.SpSharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

class UbiEligibilityRepositoryImpl(
    @SpSharedPreferences private val preferences: SharedPreferences,
    scope: CoroutineScope
) : UbiEligibilityRepository {

    override fun isEligible(): Boolean {
        return preferences.readEligible()
    }

    /**
     * Registered change listeners, including the one behind isUserEligible, are told of this
     * write.
     */
    override fun setEligible(eligible: Boolean) {
        preferences.edit { putBoolean("com.talvario.drivewell.UBI_ELIGIBLE", eligible) }
    }

    private val userEligibleLazy = lazy {
        callbackFlow {
            val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(sp: SharedPreferences, key: String?) {
                    // The key arrives as null when the preferences are cleared on Android 11 and
                    // later. Eligibility is then re-read and falls back to true.
                    if (key == null || key == "com.talvario.drivewell.UBI_ELIGIBLE") {
                        sendEligibilityUpdate(sp)
                    }
                }

                private fun sendEligibilityUpdate(preferences: SharedPreferences) {
                    val eligible = preferences.readEligible()
                    // trySend does not suspend inside the callback. If the send fails, the failure
                    // is only logged and that update is lost.
                    if (trySend(eligible).isFailure) {
                        CLog.w(
                            "EligibilityRepository",
                            "Failed to send recording eligibility update: $eligible"
                        )
                    }
                }
            }

            preferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }
            .stateIn(scope, SharingStarted.Eagerly, preferences.readEligible())
    }

    override fun isUserEligible(): Flow<Boolean> {
        return userEligibleLazy.value
    }

    companion object {
        private fun SharedPreferences.readEligible(): Boolean {
            return getBoolean("com.talvario.drivewell.UBI_ELIGIBLE", true)
        }
    }
}
