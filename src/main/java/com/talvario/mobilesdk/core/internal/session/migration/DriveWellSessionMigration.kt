/*
 * Moves a saved session from legacy storage into the current session and install-id DAOs, on the
 * IO dispatcher. It tries the legacy database file first and reads shared preferences only when
 * that step yields no session. Each source is deleted or cleared once its session is copied, and
 * also when reading it fails. The legacy database is also deleted when it holds no session. After
 * a source has been cleaned up, a later call finds nothing there and returns false. The result is
 * true only when a session was inserted.
 */
package com.talvario.mobilesdk.core.internal.session.migration

import android.content.SharedPreferences
import com.talvario.mobilesdk.core.internal.DatabaseStore
import com.talvario.mobilesdk.core.internal.DriveWellPreferencesQualifier
import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.mobilesdk.core.internal.SessionMigration
import com.talvario.mobilesdk.core.internal.SessionTokenDao
import com.talvario.mobilesdk.core.internal.database.CoreDatabase
import com.talvario.mobilesdk.core.internal.database.InstallIdDao
import com.talvario.mobilesdk.core.internal.database.model.InstallIdEntity
import com.talvario.mobilesdk.core.internal.database.model.SessionTokenEntity
import com.talvario.mobilesdk.util.internal.AppDispatchers
import com.talvario.mobilesdk.util.internal.CipherEngine
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Provider

class DriveWellSessionMigration(
    private val currentSessionTokenDao: SessionTokenDao,
    private val currentInstallIdDao: InstallIdDao,
    @DriveWellPreferencesQualifier private val driveWellPreferences: SharedPreferences,
    private val cipherEngine: CipherEngine,
    private val dispatchers: AppDispatchers,
    private val databaseStore: DatabaseStore,
    legacyDatabase: Provider<CoreDatabase>
) : SessionMigration {

    // The legacy database is only opened once a migration actually needs it
    private val coreDatabase: Lazy<CoreDatabase> = lazy { legacyDatabase.get() }

    override suspend fun migrate(): Boolean = withContext(dispatchers.io()) {
        // Short-circuits, so a successful database migration leaves the preferences untouched.
        if (migrateFromLegacyDatabase()) true else migrateFromSharedPreferences()
    }

    private suspend fun migrateFromLegacyDatabase(): Boolean {
        try {
            if (!databaseStore.databaseExists("cmt_mobile_api_core.db")) {
                Logger2.info(LOG_TAG, "Legacy database does not exist, skipping migration")
                return false
            }

            Logger2.info(LOG_TAG, "Legacy database does exist, attempting migration")
            return doMigrateFromLegacyDatabase()
        } catch (e: Throwable) {
            Logger2.error(LOG_TAG, "Unexpected exception during migration", cause = e)
            deleteLegacyDatabase()
            return false
        }
    }

    private suspend fun doMigrateFromLegacyDatabase(): Boolean {
        // Takes only the first emission of the observed token. A null result means the legacy
        // table holds no session.
        val legacySession: SessionTokenEntity? = getCoreDatabase().sessionTokenDao().observe().first()

        if (legacySession == null) {
            Logger2.info(LOG_TAG, "Legacy database was empty, skipping migration")
            deleteLegacyDatabase()
            return false
        }

        // The session is written before the install id is read. If that read throws, the outer
        // catch deletes the database even though the session was already copied.
        currentSessionTokenDao.insert(legacySession)
        val legacyInstallId: InstallIdEntity? = getCoreDatabase().installIdDao().getInstallId()
        // The install id is copied only when the row exists and its installId is non-null. It is
        // wrapped in a new entity carrying just that field.
        legacyInstallId?.installId?.let { currentInstallIdDao.insert(InstallIdEntity(installId = it)) }
        deleteLegacyDatabase()
        Logger2.info(LOG_TAG, "Legacy database session migration success")
        return true
    }

    /**
     * The first call triggers the lazy open, and later calls return the cached instance.
     */
    private fun getCoreDatabase(): CoreDatabase = coreDatabase.value

    private suspend fun deleteLegacyDatabase() {
        databaseStore.deleteDatabase("cmt_mobile_api_core.db")
    }

    private suspend fun migrateFromSharedPreferences(): Boolean {
        return try {
            val sessionId = getSessionId()
            val userId = getUserId()
            // 0L is both the default and the missing marker, so a stored short id of 0 counts as
            // absent.
            val shortUserId = driveWellPreferences.getLong(SHORT_USER_ID_KEY, 0L)

            // All three values are required. For example, a session id and user id with no short
            // id return false here without clearing the preferences, because this early return
            // skips clearLegacyPreferences.
            if (sessionId.isEmpty() || userId.isEmpty() || shortUserId == 0L) {
                Logger2.info(LOG_TAG, "Skipping shared preferences migration, invalid session")
                return false
            }

            val session = SessionTokenEntity(
                sessionToken = sessionId,
                sessionTokenTimestamp = null,
                userId = userId,
                shortToken = shortUserId,
                userAttributes = mapOf()
            )

            currentSessionTokenDao.insert(session)

            clearLegacyPreferences()
            Logger2.info(LOG_TAG, "SharedPreferences session migration success")
            true
        } catch (e: Throwable) {
            Logger2.error(LOG_TAG, "Unexpected exception during migration", cause = e)
            clearLegacyPreferences()
            false
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun getSessionId(): String {
        // The plain value wins. An empty or missing plain value falls back to the encrypted one,
        // which is decrypted. If both are missing or empty, the result is "", which
        // migrateFromSharedPreferences treats as invalid.
        return driveWellPreferences.getString(SESSION_ID_KEY, null)?.takeIf { it.isNotEmpty() }
            ?: driveWellPreferences.getString(ENCRYPTED_SESSION_ID_KEY, null)
                ?.takeIf { it.isNotEmpty() }
                ?.let { encryptedValue -> cipherEngine.decrypt(encryptedValue) }
            ?: ""
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun getUserId(): String {
        // Same lookup order as getSessionId, applied to the user id keys.
        return driveWellPreferences.getString(USER_ID_KEY, null)?.takeIf { it.isNotEmpty() }
            ?: driveWellPreferences.getString(ENCRYPTED_USER_ID_KEY, null)
                ?.takeIf { it.isNotEmpty() }
                ?.let { encryptedValue -> cipherEngine.decrypt(encryptedValue) }
            ?: ""
    }

    private fun clearLegacyPreferences() {
        with(driveWellPreferences.edit()) {
            remove(SESSION_ID_KEY)
            remove(ENCRYPTED_SESSION_ID_KEY)
            remove(USER_ID_KEY)
            remove(ENCRYPTED_USER_ID_KEY)
            remove(SHORT_USER_ID_KEY)
            // commit writes synchronously, so the keys are gone before migrate returns. Its
            // Boolean result is not checked.
            commit()
        }
    }

    companion object {
        private const val LOG_TAG = "DriveWellSessionMigration"
        const val PREFS_NAME = "CMT_prefs"
        const val SESSION_ID_KEY = "session_id"
        const val ENCRYPTED_SESSION_ID_KEY = "encrypted_session_id"
        const val USER_ID_KEY = "user_id"
        const val ENCRYPTED_USER_ID_KEY = "encrypted_user_id"
        const val SHORT_USER_ID_KEY = "short_user_id"
        const val PERSISTED_KEY = "cmt_sdk_persisted"
    }
}
