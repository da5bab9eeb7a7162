/*
 * Publishes whether recording is allowed. It is allowed only while the user is logged in and
 * either UBI or crash-detection eligibility holds.
 */
package com.talvario.sdk.internal.eligibility

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.mobilesdk.crash.internal.CrashSettings2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class RecordingEligibilityRepositoryImpl(
    authenticationManager: AuthenticationManager,
    ubi: UbiEligibilityRepository,
    crash: CrashSettings2,
    scope: CoroutineScope,
) : RecordingEligibilityRepository {
    /**
     * combine emits nothing until all three sources have emitted once. distinctUntilChanged drops
     * repeated results. The eager share with replay 1 keeps one upstream subscription alive in the
     * scope and hands late collectors the latest value.
     */
    private val recordingPermitted = combine(
        authenticationManager.getState().map { it is AuthenticationState.LoggedIn },
        ubi.isUserEligible(),
        crash.detectionStatus().map { it.isEligible }
    ) { loggedIn, ubiEligible, crashEligible ->
        loggedIn && (ubiEligible || crashEligible)
    }.distinctUntilChanged().shareIn(scope, SharingStarted.Eagerly, 1)

    override fun isRecordingPermitted(): Flow<Boolean> {
        return recordingPermitted
    }
}
