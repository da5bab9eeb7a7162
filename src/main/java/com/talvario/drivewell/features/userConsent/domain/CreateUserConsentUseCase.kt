package com.talvario.drivewell.features.userConsent.domain

import com.talvario.drivewell.features.userConsent.data.model.ConsentUserState
import com.talvario.drivewell.features.userConsent.data.model.LocalConsentListItem
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Creates the user's consents on the back end.
 */
class CreateUserConsentUseCase(
    private val consentRepository: ConsentRepository,
) {
    /**
     * Uploads the answers saved before login; consents without a saved answer go up as UNSET. The
     * saved answers are dropped once all were stored.
     */
    suspend operator fun invoke(shortUserId: Long): Boolean = withContext(Dispatchers.IO) {
        val saved = JSONArray(consentRepository.getUserPreferredConsents())
        val choices = (0 until saved.length()).associate {
            val item = saved.getJSONObject(it)
            item.getString("consent_id") to ConsentUserState.valueOf(item.getString("consent_user_pref"))
        }
        val items = consentRepository.getLocalConsents().filterNot { it.isHeader }
            .map { it.copy(userChoice = choices[it.consentId] ?: ConsentUserState.UNSET) }
        consentRepository.createUserConsents(shortUserId, items).also { if (it) consentRepository.clearConsentData() }
    }

    /**
     * Creates the answers given on the lockout screen; emits true when all were stored.
     */
    fun createUserConsentsFromLockout(shortUserId: Long, items: List<LocalConsentListItem>): Flow<Boolean?> = flow {
        emit(consentRepository.createUserConsents(shortUserId, items))
    }.flowOn(Dispatchers.IO)
}
