package com.talvario.drivewell.managers.models

/** What an account deletion request deletes. */
enum class AccountDeletionRequestType {
    ACCOUNT
}
