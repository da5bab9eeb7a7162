/*
 * Wraps a deletion request type, which is ACCOUNT unless another is passed.
 */
package com.talvario.drivewell.managers.models

data class AccountDeletionRequest(val type: AccountDeletionRequestType = AccountDeletionRequestType.ACCOUNT)
