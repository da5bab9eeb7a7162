package com.talvario.drivewell.features.account.data.service

import kotlinx.coroutines.flow.Flow

interface AuthenticationManager {
    /**
     * Emits the current sign-in state, then every change of it.
     */
    fun isLoggedIn(): Flow<Boolean>
}
