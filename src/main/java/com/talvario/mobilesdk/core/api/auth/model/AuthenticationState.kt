package com.talvario.mobilesdk.core.api.auth.model

/** Whether a user is signed in, and who. */
sealed class AuthenticationState {
    data class LoggedIn(val userId: String, val shortUserId: Long) : AuthenticationState()

    data object LoggedOut : AuthenticationState()
}
