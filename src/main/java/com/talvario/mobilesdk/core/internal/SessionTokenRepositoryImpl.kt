/*
 * Exposes stored sessions as SessionToken values and converts them to and from SessionTokenEntity
 * through SessionTokenMapper around the injected dao.
 */
package com.talvario.mobilesdk.core.internal

import com.talvario.mobilesdk.core.internal.database.model.SessionTokenEntity
import com.talvario.mobilesdk.util.internal.AppDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@ContributesBinding(SdkCoroutineScope::class)
@Inject
internal class SessionTokenRepositoryImpl(
    private val dispatchers: AppDispatchers,
    private val dao: SessionTokenDao,
) : SessionTokenRepository {
    override suspend fun clearAll() = dao.clearAll()

    /**
     * A null entity maps to null, and the mapping runs on the default dispatcher through flowOn.
     */
    override fun observe(): Flow<SessionToken?> =
        dao
            .observe()
            .map { it?.let(SessionTokenMapper::toSessionToken) }
            .flowOn(dispatchers.default)

    override suspend fun save(sessionToken: SessionToken) {
        val entity: SessionTokenEntity = SessionTokenMapper.toEntity(sessionToken)
        dao.insert(entity)
    }

    /**
     * Suspends until observe emits its first value and returns it, null included.
     */
    override suspend fun getCurrent(): SessionToken? = observe().first()
}
