package com.talvario.mobilesdk.core.api

import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.mobilesdk.core.api.generic.error.ServerError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J26: sign-in, session, sign-out and app info through CmtCore, against a back end on this machine. */
@RunWith(RobolectricTestRunner::class)
class CmtCoreTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/mobile/v3/auth/request_pin" -> MockResponse()
                "/mobile/v3/auth/login" ->
                    if (request.body.readUtf8().contains("\"pin\":\"1234\"")) {
                        MockResponse().setBody("""{"session_id":"s-1","user_id":"u-1","user_profile":{"short_user_id":7}}""")
                    } else {
                        MockResponse().setResponseCode(401)
                    }
                "/mobile/v3/auth/logout" -> MockResponse()
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun signsInAndOutAndKeepsTheAppInfo() = runBlocking {
        CmtCore.initialize(RuntimeEnvironment.getApplication(), CmtCoreConfiguration(apiKey = "key", serverUrl = server.url("/").toString()))
        val auth = CmtCore.authenticationManager
        val user = UserIdentifier.Email("driver@example.com")
        withTimeout(20_000) {
            auth.requestPin(user)
            try {
                auth.login(user, "0000")
                fail("a wrong PIN signs in")
            } catch (e: ServerError) {
                assertEquals(401, e.httpCode)
            }
            assertEquals(AuthenticationState.LoggedOut, auth.state.first())
            auth.login(user, "1234")
            assertEquals(AuthenticationState.LoggedIn("u-1", 7, mapOf("sessionId" to "s-1")), auth.state.first { it is AuthenticationState.LoggedIn })

            val deviceId = CmtCore.appInfo.deviceId()
            assertEquals(deviceId, CmtCore.appInfo.deviceId())
            val installId = CmtCore.appInfo.installId()
            CmtCore.appInfo.regenerateInstallId()
            assertNotEquals(installId, CmtCore.appInfo.installId())

            auth.logout()
            assertEquals(AuthenticationState.LoggedOut, auth.state.first { it == AuthenticationState.LoggedOut })
        }
        val requests = List(server.requestCount) { server.takeRequest() }
        assertTrue(requests.all { it.getHeader("X-Cmt-Api-Key") == "key" })
        assertEquals("s-1", requests.single { it.path == "/mobile/v3/auth/logout" }.getHeader("X-Cmt-Session-Id"))
    }
}
