/*
 * Bundles an email, a message and a deletion request into one value.
 */
package com.talvario.drivewell.managers.models

data class AccountDeletionData(
    val email: String,
    val message: String,
    val user_deletion_request: AccountDeletionRequest
)
