/*
 * Runs the core SDK against a MockWebServer and checks how it stores, migrates and drops sessions.
 * The dispatcher answers login and refresh with a session built from a request header, and answers
 * every other path with 500. Each test seeds storage first (legacy preferences, the legacy
 * database, or the database file itself) and only then calls start(), because the checks depend on
 * what initialize finds on disk. The test then waits on authenticationManager.state for an exact
 * expected value. The paths list collects every request the server saw, so a test can check which
 * call came last or that no call was made at all.
 */
package com.talvario.mobilesdk.core.internal

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.CmtCoreConfiguration
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.mobilesdk.core.internal.database.CoreDatabase
import com.talvario.mobilesdk.core.internal.database.UnencryptedCoreDatabase
import com.talvario.mobilesdk.core.internal.database.model.InstallIdEntity
import com.talvario.mobilesdk.core.internal.database.model.SessionTokenEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session store's rules: migrations from the older SDK, encryption at rest, sign-out, activation. */
@RunWith(RobolectricTestRunner::class)
class CoreSessionTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Holds request paths in arrival order across the whole test; tests read its last element or
     * compare its size before and after a call.
     */
    private val paths = mutableListOf<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The path is recorded before the switch, so requests answered with 500, such as
                // logout, are listed too.
                paths += request.path!!
                return when (request.path) {
                    "/mobile/v3/auth/login", "/mobile/v3/auth/refresh" -> {
                        // The user id echoes the X-Cmt-Session-Id header, or "u-1" when the header
                        // is absent. For example, a header of "u-9" gives session_id "s-u-9",
                        // user_id "u-9" and short id 7. Every session id is therefore "s-" plus
                        // the user.
                        val user = request.getHeader("X-Cmt-Session-Id") ?: "u-1"
                        MockResponse().setBody("""{"session_id":"s-$user","user_id":"$user","user_profile":{"short_user_id":7}}""")
                    }
                    else -> MockResponse().setResponseCode(500)
                }
            }
        }
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Tests may call this twice so the core re-reads what an earlier run stored; the base URL
     * comes from the running mock server.
     */
    private fun start() =
        CmtCore.initialize(context, CmtCoreConfiguration(apiKey = "key", serverUrl = server.url("/").toString()))

    /**
     * Suspends until the state flow emits a value equal to expected, and fails with a timeout
     * after 20 seconds. The match depends on LoggedIn comparing the user id, the short id and the
     * map by value; the cast only narrows the type.
     */
    private suspend fun stateOnceItIs(expected: AuthenticationState): AuthenticationState =
        withTimeout(20_000) { CmtCore.authenticationManager.state.first { it == expected } as AuthenticationState }

    @Test
    fun theOlderSdksPreferencesSessionAndDeviceIdMoveIn() = runBlocking {
        // Seeds the older SDK's preference file and its separate device-id file before initialize
        // runs.
        val legacy = context.getSharedPreferences("CMT_prefs", Context.MODE_PRIVATE)
        legacy.edit().putString("session_id", "s-old").putString("user_id", "u-old").putLong("short_user_id", 5).commit()
        context.getSharedPreferences("cmt_sdk_persisted", Context.MODE_PRIVATE).edit().putString("device_id", "d-old").commit()
        start()
        // The stored session id is expected to appear in the state's map under "sessionId".
        stateOnceItIs(AuthenticationState.LoggedIn("u-old", 5, mapOf("sessionId" to "s-old")))
        assertEquals("d-old", CmtCore.appInfo.deviceId())
        // After migration the legacy session key is expected to be gone from the old preferences.
        assertFalse(legacy.contains("session_id"))
    }

    @Test
    fun theOlderSdksDatabaseSessionAndInstallIdMoveIn() = runBlocking {
        // The legacy database is closed before start() so the core can open the same file itself.
        val legacy = CoreModule.provideLegacyDatabase(context)
        legacy.sessionTokenDao().insert(SessionTokenEntity(0, "s-db", null, "u-db", 9, mapOf("k" to "v")))
        legacy.installIdDao().insert(InstallIdEntity("i-db"))
        legacy.close()
        start()
        // The entity's own map {k=v} is expected to be kept and merged with "sessionId" -> "s-db".
        stateOnceItIs(AuthenticationState.LoggedIn("u-db", 9, mapOf("k" to "v", "sessionId" to "s-db")))
        assertEquals("i-db", CmtCore.appInfo.installId())
    }

    @Test
    fun theSessionIsEncryptedAtRestAndAnUnreadableOneIsDropped() = runBlocking {
        start()
        // No header is sent here, so the server returns session "s-u-1" for user "u-1".
        CmtCore.authenticationManager.login(UserIdentifier.PhoneNumber("+44700900123"), "1234")
        val file = context.getDatabasePath(UnencryptedCoreDatabase.NAME).path
        // Reads the database file directly: sessionId must not hold the plaintext "s-u-1", while
        // userId is stored as plain text.
        SQLiteDatabase.openDatabase(file, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.rawQuery("SELECT sessionId, userId FROM session_token", null).use {
                it.moveToFirst()
                assertNotEquals("s-u-1", it.getString(0))
                assertEquals("u-1", it.getString(1))
            }
            // Replaces the stored value with text that cannot be decrypted; the second start() is
            // expected to report LoggedOut and leave the table empty.
            db.execSQL("UPDATE session_token SET sessionId = 'not encrypted'")
        }
        start()
        stateOnceItIs(AuthenticationState.LoggedOut)
        SQLiteDatabase.openDatabase(file, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT * FROM session_token", null).use { assertEquals(0, it.count) }
        }
    }

    @Test
    fun signingOutClearsTheSessionEvenWhenTheBackEndFails() = runBlocking {
        start()
        CmtCore.authenticationManager.login(UserIdentifier.Email("driver@example.com"), "1234")
        // The dispatcher answers logout with 500, yet the state must still become LoggedOut, and
        // logout must be the last request made.
        CmtCore.authenticationManager.logout()
        stateOnceItIs(AuthenticationState.LoggedOut)
        assertEquals("/mobile/v3/auth/logout", paths.last())
    }

    @Test
    fun activatingASessionRefreshesItUnlessItIsTheCurrentOne() = runBlocking {
        start()
        val activator = CoreTmInternalApi.sessionActivator()
        // The expected user "u-9" is only returned when the request carries X-Cmt-Session-Id
        // "u-9", so activate is expected to send its argument in that header.
        withTimeout(20_000) { activator.activate("u-9") }
        stateOnceItIs(AuthenticationState.LoggedIn("u-9", 7, mapOf("sessionId" to "s-u-9")))
        // "s-u-9" is now the current session, so activating it again must add no request to paths.
        val calls = paths.size
        activator.activate("s-u-9")
        assertEquals(calls, paths.size)
    }
}
