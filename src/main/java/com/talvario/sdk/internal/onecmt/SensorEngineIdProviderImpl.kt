package com.talvario.sdk.internal.onecmt

import api.IdProvider
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sdk.IdInfo

/**
 * The ids the engine uploads under: the device id first, the signed-in user's id second. Signed
 * out, the flow carries null.
 */
class SensorEngineIdProviderImpl(
    private val authenticationManager: AuthenticationManager,
    private val appInfoManager: AppInfoManager,
) : IdProvider {
    override fun observeIds(): Flow<IdInfo> =
        authenticationManager.state
            .map { state ->
                if (state is AuthenticationState.LoggedIn) {
                    IdInfo(appInfoManager.deviceId(), state.userId)
                } else {
                    null
                }
            }
            .distinctUntilChanged { a, b -> a?.id == b?.id && a?.secondaryId == b?.secondaryId }
            // The engine's interface declares a flow of IdInfo; null stands for signed out.
            .let {
                @Suppress("UNCHECKED_CAST")
                it as Flow<IdInfo>
            }
}
