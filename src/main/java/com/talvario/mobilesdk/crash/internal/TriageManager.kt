/*
 * Runs the triage DAO's clearUserData on the injected dispatcher, so callers on any thread suspend
 * instead of blocking.
 */
package com.talvario.mobilesdk.crash.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class TriageManager(
    private val crashTriageDao: CrashTriageDao,
    private val settingsApi: SettingsServiceApi,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun clearUserData() = withContext(dispatcher) { crashTriageDao.clearUserData() }
}
