/*
 * Holds a consent status and version, rendered as hand-built JSON text.
 */
package com.talvario.drivewell.features.userConsent.data.model.remote

data class RemoteFieldValue(
    val status: String,
    val consentVersion: String,
    val consentVersionCreatedDate: String,
) {
    val fieldValue get() = "{\"field_value\":$this}"

    override fun toString(): String {
        // The raw string keeps the backslashes and outer quotes, so the result is the object as a
        // quoted JSON string.
        return """"{\"status\":\"$status\", \"consent_version\":\"$consentVersion\", \"consent_version_created_date\":\"$consentVersionCreatedDate\"}""""
    }
}
