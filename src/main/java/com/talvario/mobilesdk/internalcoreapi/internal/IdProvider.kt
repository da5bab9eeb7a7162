package com.talvario.mobilesdk.internalcoreapi.internal

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in session as the SDK's parts see it: the device id and the user (driver) id, null
 * while signed out.
 */
interface IdProvider {
    fun sessionInfo(): Flow<CmtSessionInfo?>

    /** Returns the session to send a request under, or throws NotAuthenticatedError when there is none. */
    suspend fun setSessionInfo(sessionInfo: CmtSessionInfo?): CmtSessionInfo
}
