package com.talvario.drivewell.features.userConsent.domain

import com.talvario.drivewell.features.userConsent.data.model.LocalConsentListItem
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The user's consents from the back end; nothing is emitted when they cannot be fetched.
 */
class GetUserConsentUseCase(
    private val consentRepository: ConsentRepository,
) {
    operator fun invoke(shortUserId: Long, hasToClearCache: Boolean): Flow<List<LocalConsentListItem>> = flow {
        consentRepository.getUserConsents(shortUserId, hasToClearCache)?.let { emit(it) }
    }.flowOn(Dispatchers.IO)
}
