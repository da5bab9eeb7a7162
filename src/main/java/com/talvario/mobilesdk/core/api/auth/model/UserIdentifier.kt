package com.talvario.mobilesdk.core.api.auth.model

/** Who signs in: by phone number, e-mail, account id or short user id. */
sealed class UserIdentifier {
    data class PhoneNumber(val phoneNumber: String) : UserIdentifier()

    data class Email(val email: String) : UserIdentifier()

    data class AccountId(val accountId: String) : UserIdentifier()

    data class ShortUserId(val shortUserId: Long) : UserIdentifier()
}
