/*
 * Describes one consent list row, which may be a header. Only userChoice and consentApiId can
 * change after construction.
 */
package com.talvario.drivewell.features.userConsent.data.model

data class LocalConsentListItem(
    val isHeader: Boolean,
    val consentTitle: String,
    val consentId: String,
    val consentURL: String,
    val consentServerContent: String,
    var userChoice: ConsentUserState,
    var consentApiId: String,
    val isMandatory: Boolean,
    val consentVersion : String,
    val consentVersionCreatedDate: String
)
