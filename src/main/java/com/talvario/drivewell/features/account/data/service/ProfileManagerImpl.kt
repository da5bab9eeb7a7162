/*
 * Keeps the current profile in one state flow that starts as null, fills it from the user
 * manager's profile stream, and sets it back to null on reset, with every derived value reading
 * that state.
 */
package com.talvario.drivewell.features.account.data.service

import com.talvario.drivewell.features.account.util.profileAsFlow
import com.talvario.drivewell.features.ecoscore.data.local.EcoScoreDataStoreManager
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.drivewell.util.DataCache
import com.talvario.sdk.UserManager
import com.talvario.sdk.types.Profile
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ProfileManagerImpl(
    private val userManager: Provider<UserManager>,
    private val ecoScoreDataStoreManager: EcoScoreDataStoreManager,
) : ProfileManager {
    private val _profile = MutableStateFlow<Profile?>(null)
    override val profile: Flow<Profile?> = _profile

    /**
     * These three flows drop null, so before the first profile and after resetProfile they emit
     * nothing and collectors keep the last value they saw.
     */
    override val isTagUser = profile.filterNotNull().map { it.tagUser == true }
    override val hasMobile = profile.filterNotNull().map { !it.mobile.isNullOrBlank() }
    override val mobileNumber = profile.filterNotNull().map { it.mobile }
    override val hasMobileSync: Boolean
        get() = !_profile.replayCache.firstOrNull()?.mobile.isNullOrBlank()

    override suspend fun refreshProfile() {
        // collectLatest suspends for as long as the profile stream runs, so this call returns only
        // when that stream ends or the caller is cancelled.
        userManager.get().profileAsFlow().collectLatest {
            _profile.emit(it)
            DataCache.get().currentProfile.postValue(it)
        }
    }

    override suspend fun resetProfile() {
        _profile.emit(null)
        // The signed-out user's settings and vehicle class go too: the next user's own follow.
        ConfigUtils.clear()
        ecoScoreDataStoreManager.clearVehicleClass()
    }
}
