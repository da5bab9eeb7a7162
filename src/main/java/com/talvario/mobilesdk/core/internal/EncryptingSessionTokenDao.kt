/*
 * Wraps another SessionTokenDao and runs the session id, the refresh token and the extra fields
 * through the CipherEngine. Inserts are encrypted before they reach the delegate, and reads are
 * decrypted on their way out. All observers share one decrypted flow, and a cipher failure while
 * reading clears the stored tokens before the flow is retried.
 */
package com.talvario.mobilesdk.core.internal

import com.talvario.mobilesdk.core.internal.database.model.SessionTokenEntity
import com.talvario.mobilesdk.util.internal.AppScopeQualifier
import com.talvario.mobilesdk.util.internal.CipherEngine
import com.talvario.mobilesdk.util.internal.zeroStartExponentialBackoff
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.Flow

/**
 * A decorator [SessionTokenDao] which encrypts and decrypts session tokens using the [CipherEngine].
 */
@ContributesBinding(SdkCoroutineScope::class)
@Inject
internal class EncryptingSessionTokenDao(
    @SdkInternalMarker
    private val delegate: SessionTokenDao,
    private val keystoreHelper: CipherEngine,
    @AppScopeQualifier
    scope: CoroutineScope,
) : SessionTokenDao {
    /**
     * This flow is built on the first call to observe. SharingStarted.Eagerly then keeps
     * collecting the delegate in scope, and the replay of 1 gives each new collector the latest
     * decrypted session.
     */
    private val decryptedSession: SharedFlow<SessionTokenEntity?> by lazy {
        delegate
            .observe()
            .map { session -> session?.let(::decrypt) }
            .catch { e ->
                if (e is WrappedException) {
                    // Only failures wrapped by encrypt or decrypt clear the stored tokens. Other
                    // errors reach retryWhen with storage left as it is.
                    Logger2.instance.error(TAG, "Failed to read session, terminating", throwable = e)
                    clearAll()
                }
                // Every error is rethrown, so RETRY_POLICY alone decides whether the delegate is
                // subscribed to again.
                throw e
            }
            .retryWhen(RETRY_POLICY)
            .buffer(Channel.CONFLATED)
            .shareIn(scope, SharingStarted.Eagerly, 1)
    }

    override suspend fun clearAll() = delegate.clearAll()

    override fun observe(): Flow<SessionTokenEntity?> = decryptedSession

    /**
     * Callers pass plaintext, and only the encrypted copy reaches the delegate. A WrappedException
     * from encrypt reaches the caller unchanged.
     */
    override suspend fun insert(entity: SessionTokenEntity) {
        delegate.insert(encrypt(entity))
    }

    private fun encrypt(entity: SessionTokenEntity): SessionTokenEntity {
        Logger2.instance.debug(TAG, "Encrypting session")
        return try {
            // A null refreshToken stays null without touching the cipher. The sessionId and
            // extraFields are always encrypted.
            entity.copy(
                sessionId = keystoreHelper.encrypt(entity.sessionId),
                refreshToken = entity.refreshToken?.let { keystoreHelper.encrypt(it) },
                extraFields = keystoreHelper.encrypt(entity.extraFields),
            )
        } catch (e: Throwable) {
            throw WrappedException(e)
        }
    }

    private fun decrypt(entity: SessionTokenEntity): SessionTokenEntity {
        Logger2.instance.debug(TAG, "Decrypting session")
        return try {
            entity.copy(
                sessionId = keystoreHelper.decrypt(entity.sessionId),
                refreshToken = entity.refreshToken?.let { keystoreHelper.decrypt(it) },
                extraFields = keystoreHelper.decrypt(entity.extraFields),
            )
        } catch (e: Throwable) {
            // Wrapping gives decryption failures the one type that the catch in decryptedSession
            // checks before it clears storage.
            throw WrappedException(e)
        }
    }

    private companion object {
        private const val TAG = "EncryptingSessionTokenDao"

        private const val BASE_DELAY_MS = 100L

        /**
         * This retry policy is handed to retryWhen on the decrypted flow and built from the 100 ms
         * base delay.
         */
        private val RETRY_POLICY =
            zeroStartExponentialBackoff(
                BASE_DELAY_MS,
            )
    }
}
