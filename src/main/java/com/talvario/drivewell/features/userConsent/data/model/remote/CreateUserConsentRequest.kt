/*
 * Builds a consent request body by hand, and toString puts the field value's own text after
 * field_value without quotes.
 */
package com.talvario.drivewell.features.userConsent.data.model.remote

data class CreateUserConsentRequest(
    val fieldName: String,
    val fieldValue: RemoteFieldValue,
    val userId: Long
) {
    override fun toString(): String {
        return "{\"field_name\": \"$fieldName\", \"field_value\": $fieldValue, \"user_id\": $userId}"
    }
}
