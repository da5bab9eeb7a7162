package com.talvario.drivewell.features.userConsent.data.repository

import com.talvario.drivewell.features.userConsent.data.model.LocalConsentListItem

/**
 * The consents the app asks for, the user's answers kept on the device before login, and the
 * answers stored as profile fields on the back end.
 */
interface ConsentRepository {
    /**
     * The consents with no answer, a header first.
     */
    fun getLocalConsents(): List<LocalConsentListItem>

    /**
     * The consents with the user's answers from the back end; null when they cannot be fetched.
     */
    fun getUserConsents(shortUserId: Long, clearCache: Boolean): List<LocalConsentListItem>?

    /**
     * Creates a profile field for each item; true when every one was created.
     */
    fun createUserConsents(shortUserId: Long, items: List<LocalConsentListItem>): Boolean

    /**
     * Updates each item's profile field; true when every one was updated.
     */
    fun updateUserConsents(items: List<LocalConsentListItem>): Boolean

    fun saveUserPreferredConsents(items: List<LocalConsentListItem>)

    /**
     * The answers saved before login, as a JSON array of {"consent_id", "consent_user_pref"}.
     */
    fun getUserPreferredConsents(): String

    fun clearConsentData()
}
