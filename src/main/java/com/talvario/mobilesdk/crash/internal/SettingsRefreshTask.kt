/*
 * Declares a single suspending operation, observeAndRefresh, for implementers to supply.
 */
package com.talvario.mobilesdk.crash.internal

interface SettingsRefreshTask {
    suspend fun observeAndRefresh()
}
