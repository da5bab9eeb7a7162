/*
 * Drives profile loading from login state: each true value starts a profile refresh and each false
 * value resets the stored profile.
 */
package com.talvario.drivewell.features.account.data.service

import androidx.lifecycle.Lifecycle
import com.talvario.drivewell.common.di.qualifier.ApplicationLifecycle
import com.talvario.drivewell.common.util.DispatcherProvider
import kotlinx.coroutines.flow.collectLatest

class UserProfileServiceImpl(
    private val authenticationManager: AuthenticationManager,
    private val profileManager: ProfileManager,
    @ApplicationLifecycle private val lifecycle: Lifecycle,
    private val dispatcherProvider: DispatcherProvider,
) : AppService {
    override suspend fun run() {
        // collectLatest cancels a running refreshProfile, which stays suspended while it collects
        // profiles, as soon as the login state emits again.
        authenticationManager.isLoggedIn().collectLatest {
            when {
                it -> profileManager.refreshProfile()
                else -> profileManager.resetProfile()
            }
        }
    }
}
