/*
 * Starts the user profile service in the background by launching it as a coroutine in the injected
 * sharing scope.
 */
package com.talvario.drivewell.common.data.service

import com.talvario.drivewell.common.di.qualifier.QUserProfileService
import com.talvario.drivewell.common.di.qualifier.SharingScope
import com.talvario.drivewell.features.account.data.service.AppService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppServicesLauncherImpl(
    @SharingScope private val scope: CoroutineScope,
    @QUserProfileService private val userProfileService: AppService
) : AppServicesLauncher {

    /**
     * Returns at once. Each call launches a separate run, and that run lasts only as long as the
     * scope does.
     */
    override fun runServices() {
        scope.launch {
            userProfileService.run()
        }
    }
}
