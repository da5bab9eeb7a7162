package com.talvario.mobilesdk.core.internal

import com.talvario.mobilesdk.core.internal.database.model.SessionTokenEntity
import com.talvario.mobilesdk.util.internal.CipherEngine
import com.talvario.mobilesdk.util.internal.JsonMapKt
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** The stored session: at most one row. */
interface SessionTokenDao {
    suspend fun insert(entity: SessionTokenEntity)

    suspend fun clearAll()

    /** Emits the stored session, or null, again on every change. */
    fun observe(): Flow<SessionTokenEntity?>
}

/** The session as the core's other parts read and write it. */
interface SessionTokenRepository {
    suspend fun clearAll()

    fun observe(): Flow<SessionToken?>

    suspend fun save(sessionToken: SessionToken)

    suspend fun getCurrent(): SessionToken?
}

/** Moves a session kept by an older SDK into the current store. */
interface SessionMigration {
    /** True when a session was moved. */
    suspend fun migrate(): Boolean
}

/** A store of the session, as the graph's bindings name it. */
interface SessionTokenStore

interface SessionDatabase : SessionTokenStore

/** The key under which an encrypted map keeps its one value. */
private const val ENCRYPTED_KEY = "encrypted"

/** Encrypts a whole map: its JSON text, encrypted, is the one value of the result. */
fun CipherEngine.encrypt(map: Map<String, Any?>): Map<String, Any?> =
    mapOf(ENCRYPTED_KEY to encrypt(JSONObject(map).toString()))

/** Reverses [encrypt]; a map with no encrypted value fails, as does a wrong key. */
fun CipherEngine.decrypt(map: Map<String, Any?>): Map<String, Any?> {
    val encrypted = requireNotNull(map[ENCRYPTED_KEY] as? String) { "Not an encrypted map" }
    return JsonMapKt.toMap(JSONObject(decrypt(encrypted)))
}
