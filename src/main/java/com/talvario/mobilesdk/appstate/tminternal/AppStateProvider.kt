/*
 * Gives the app's status as a Flow of AppStatus values to collect.
 */
package com.talvario.mobilesdk.appstate.tminternal

import kotlinx.coroutines.flow.Flow

interface AppStateProvider {
    fun observeState(): Flow<AppStatus>
}
