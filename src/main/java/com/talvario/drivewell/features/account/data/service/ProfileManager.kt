package com.talvario.drivewell.features.account.data.service

import com.talvario.sdk.types.Profile
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's profile as the app sees it; null while no one is signed in.
 */
interface ProfileManager {
    val profile: Flow<Profile?>
    val isTagUser: Flow<Boolean>
    val hasMobile: Flow<Boolean>
    val mobileNumber: Flow<String?>
    val hasMobileSync: Boolean

    suspend fun refreshProfile()

    suspend fun resetProfile()
}
