package com.talvario.mobilesdk.core.internal.auth.service.model

import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of the auth calls: the user's identifier and, to sign in or register, the PIN. */
@Serializable
data class AuthRequest(
    @SerialName("phone_number")
    val phoneNumber: String? = null,
    val email: String? = null,
    @SerialName("account_id")
    val accountId: String? = null,
    @SerialName("short_user_id")
    val shortUserId: Long? = null,
    val pin: String? = null,
) {
    companion object {
        fun of(identifier: UserIdentifier, pin: String? = null): AuthRequest = when (identifier) {
            is UserIdentifier.PhoneNumber -> AuthRequest(phoneNumber = identifier.phoneNumber, pin = pin)
            is UserIdentifier.Email -> AuthRequest(email = identifier.email, pin = pin)
            is UserIdentifier.AccountId -> AuthRequest(accountId = identifier.accountId, pin = pin)
            is UserIdentifier.ShortUserId -> AuthRequest(shortUserId = identifier.shortUserId, pin = pin)
        }
    }
}

/** The answer to signing in with the PIN (the second step, after requesting it). */
@Serializable
data class LoginStep2Response(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("user_id")
    val userId: String,
    @SerialName("user_profile")
    val userProfile: UserProfile,
)

@Serializable
data class RegisterResponse(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("user_id")
    val userId: String,
    @SerialName("user_profile")
    val userProfile: UserProfile,
)
