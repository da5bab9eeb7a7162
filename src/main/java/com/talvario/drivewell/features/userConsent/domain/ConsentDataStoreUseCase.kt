/*
 * Keeps the repository's pre-login answer storage off the caller's thread. Each suspend call runs
 * its repository method on the IO dispatcher and returns the result.
 */
package com.talvario.drivewell.features.userConsent.domain

import com.talvario.drivewell.features.userConsent.data.model.LocalConsentListItem
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The answers a user gives before login, kept on the device until they can be uploaded.
 */
class ConsentDataStoreUseCase(
    private val consentRepository: ConsentRepository,
) {
    /**
     * Replaces whatever answers were saved before.
     */
    suspend fun saveUserConsent(items: List<LocalConsentListItem>) = withContext(Dispatchers.IO) {
        consentRepository.saveUserPreferredConsents(items)
    }

    /**
     * Returns the saved JSON array text unparsed.
     */
    suspend fun getUserPreferredConsent(): String = withContext(Dispatchers.IO) {
        consentRepository.getUserPreferredConsents()
    }

    suspend fun clearConsentData() = withContext(Dispatchers.IO) {
        consentRepository.clearConsentData()
    }
}
