/*
 * A background task, launched by DefaultCrashInitStep as crashRepositoryDeps.
 */
package com.talvario.mobilesdk.crash.internal

interface CrashPollingConfigurationUpdater {
    suspend fun run()
}
