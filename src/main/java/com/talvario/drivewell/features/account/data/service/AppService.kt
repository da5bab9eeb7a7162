package com.talvario.drivewell.features.account.data.service

/**
 * A long-running app service started by AppServicesLauncher.
 */
interface AppService {
    suspend fun run()
}
