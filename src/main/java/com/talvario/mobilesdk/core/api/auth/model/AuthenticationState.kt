package com.talvario.mobilesdk.core.api.auth.model

/** Whether a user is signed in, and who. */
sealed class AuthenticationState {
    /** extraFields: the session's extra fields, with its id under "sessionId" (the legacy SDK reads it there). */
    data class LoggedIn(val userId: String, val shortUserId: Long, val extraFields: Map<String, Any?> = emptyMap()) : AuthenticationState()

    data object LoggedOut : AuthenticationState()
}
