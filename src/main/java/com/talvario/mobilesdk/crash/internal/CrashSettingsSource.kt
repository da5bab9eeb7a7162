package com.talvario.mobilesdk.crash.internal

import kotlinx.coroutines.flow.Flow

/**
 * The stored crash settings as they are, with unknown values left null.
 */
interface CrashSettingsSource {
    val snapshots: Flow<CrashSettingsSnapshot>
}
