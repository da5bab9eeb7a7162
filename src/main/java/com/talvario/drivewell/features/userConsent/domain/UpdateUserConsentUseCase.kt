package com.talvario.drivewell.features.userConsent.domain

import com.talvario.drivewell.features.userConsent.data.model.LocalConsentListItem
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/**
 * Sends changed answers at once, whether or not the result is collected; the flow holds true when
 * all were stored, so the lockout is checked again.
 */
class UpdateUserConsentUseCase(
    private val consentRepository: ConsentRepository,
) {
    suspend operator fun invoke(choices: List<LocalConsentListItem>): Flow<Boolean?> =
        flowOf(withContext(Dispatchers.IO) { consentRepository.updateUserConsents(choices) })
}
