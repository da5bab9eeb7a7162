/*
 * Wraps getLocalConsents in a cold flow; each collection calls the repository again on the
 * collector's dispatcher.
 */
package com.talvario.drivewell.features.userConsent.domain

import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepository
import kotlinx.coroutines.flow.flow

class GetLocalConsentsUseCase(
    private val consentRepository: ConsentRepository,
) {
    operator fun invoke() = flow { emit(consentRepository.getLocalConsents()) }
}
