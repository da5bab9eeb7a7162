/*
 * Ties an adapter position to a previous and a current consent choice.
 */
package com.talvario.drivewell.features.userConsent.data.model

data class PreviousUserConsentState(
    val adapterPosition: Int,
    var previousUserChoice: ConsentUserState,
    var currentUserChoice: ConsentUserState
)
