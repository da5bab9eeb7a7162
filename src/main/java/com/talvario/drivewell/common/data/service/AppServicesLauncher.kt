/*
 * One entry point that starts a set of app services when it is called.
 */
package com.talvario.drivewell.common.data.service

interface AppServicesLauncher {
    fun runServices()
}
