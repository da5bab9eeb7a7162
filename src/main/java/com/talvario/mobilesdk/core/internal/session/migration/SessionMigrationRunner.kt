package com.talvario.mobilesdk.core.internal.session.migration

import com.talvario.mobilesdk.core.internal.DataStoreAccessor
import com.talvario.mobilesdk.core.internal.SessionMigration
import com.talvario.mobilesdk.core.internal.SuspendCleaner
import com.talvario.mobilesdk.core.internal.SuspendInitializer
import com.talvario.mobilesdk.util.internal.AppDispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the session migration once per install: the migration data store remembers that it ran,
 * whatever it found. The device-id migration runs later, after the session was first read
 * (CoreAsyncInitializerImpl).
 */
class SessionMigrationRunner(
    private val sessionMigration: SessionMigration,
    val deviceIdMigration: SuspendCleaner,
    private val dataStore: DataStoreAccessor,
    private val dispatchers: AppDispatchers,
) : SuspendInitializer {
    override suspend fun execute() = withContext(dispatchers.io) {
        if (!dataStore.isSessionMigrated()) {
            sessionMigration.migrate()
            dataStore.setSessionMigrated()
        }
    }
}

typealias SessionMigrationStep = SessionMigrationRunner
