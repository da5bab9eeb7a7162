/*
 * Runs sign-in, session, app info and sign-out through CmtCore against the back-end stub, reading
 * the stub's state.json to get the issued PIN and the session it records. Each test instance gets
 * its own temporary directory and stub. The @After hook stops the stub even when an assertion
 * fails.
 */
package com.talvario.mobilesdk.core.api

import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.mobilesdk.core.api.generic.error.ServerError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files

/** Sign-in, session, sign-out and app info through CmtCore, against the back-end replacement. */
@RunWith(RobolectricTestRunner::class)
class CmtCoreTest {
    private val dir = Files.createTempDirectory("backend").toFile()
    private val server = BackendServer(0, dir, null)

    private fun state(): JsonObject = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject

    @After
    fun stop() = server.stop()

    @Test
    fun signsInAndOutAndKeepsTheAppInfo() = runBlocking {
        CmtCore.initialize(RuntimeEnvironment.getApplication(), CmtCoreConfiguration(apiKey = "key", serverUrl = server.url()))
        val auth = CmtCore.authenticationManager
        val user = UserIdentifier.Email("driver@example.com")
        // The timeout bounds the whole sign-in flow at 20 seconds, so a call that never returns
        // fails the test.
        withTimeout(20_000) {
            auth.requestPin(user)
            try {
                // "00000" is the wrong PIN here; fail() throws an AssertionError, which is not a
                // ServerError, so the catch below does not swallow it.
                auth.login(user, "00000")
                fail("a wrong PIN signs in")
            } catch (e: ServerError) {
                assertEquals(401, e.httpCode)
            }
            // A refused login leaves the state LoggedOut.
            assertEquals(AuthenticationState.LoggedOut, auth.state.first())
            auth.login(user, state()["pins"].asJsonObject["email:driver@example.com"].asString)
            // single() checks that the successful login created exactly one session on the stub.
            val session = state()["sessions"].asJsonObject.keySet().single()
            // first with a predicate suspends until a LoggedIn state is emitted, whose map must
            // carry that session's id.
            assertEquals(AuthenticationState.LoggedIn("1", 1, mapOf("sessionId" to session)), auth.state.first { it is AuthenticationState.LoggedIn })

            val deviceId = CmtCore.appInfo.deviceId()
            // The device id stays the same across calls, while the install id changes after
            // regenerateInstallId.
            assertEquals(deviceId, CmtCore.appInfo.deviceId())
            val installId = CmtCore.appInfo.installId()
            CmtCore.appInfo.regenerateInstallId()
            assertNotEquals(installId, CmtCore.appInfo.installId())

            auth.logout()
            assertEquals(AuthenticationState.LoggedOut, auth.state.first { it == AuthenticationState.LoggedOut })
        }
        // Checked after the timeout block: logout must leave no session on the stub.
        assertEquals(0, state()["sessions"].asJsonObject.size())
    }
}
