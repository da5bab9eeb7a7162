/*
 * Runs the DAO's deleteAll inside withContext on the injected dispatcher, so clear suspends until
 * it returns.
 */
package com.talvario.mobilesdk.crash.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class CrashLocalSource(private val crashDao: CrashDao, private val dispatcher: CoroutineDispatcher) {
    suspend fun clear() = withContext(dispatcher) { crashDao.deleteAll() }
}
