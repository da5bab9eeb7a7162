/*
 * Answers the crash back end's calls inside the OkHttp client itself and never passes them on.
 * Each request is logged in received, then a JSON body is picked by the ending of its path and
 * returned with status 200. The public fields are the server's state, and tests may set them
 * beforehand. A settings PUT or a tow call changes that state, so later reads see the change.
 */
package com.talvario.mobilesdk.crash.internal

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * The crash server for the tests, answering from its own state inside the HTTP client.
 */
class FakeCrashServer : Interceptor {
    /**
     * Each entry is the method, the path and, when there is a body, a space and the body. It is a
     * copy-on-write list, so the test thread can read it while calls come in.
     */
    val received: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    var crashes = """[{"id":"c1","driverId":"device-1","type":"phone","confirmation":"triage","createdAt":"2024-05-01T10:00:00Z"}]"""
    var deviceEnabled = true
    var requests = "[]"

    /**
     * Synchronized, so that a state change from a PUT or a tow call and the reads after it are
     * handled one call at a time.
     */
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.encodedPath
        val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() }
        received += "${request.method} $path${body?.let { " $it" } ?: ""}"
        val json = when {
            path.endsWith("/settings") && request.method == "PUT" -> {
                // The device is enabled exactly when the PUT body contains the text "true"
                // anywhere; the answer is the settings after that change.
                deviceEnabled = body!!.contains("true")
                settings()
            }
            path.endsWith("/settings") -> settings()
            path.endsWith("/crashes") -> crashes
            path.endsWith("/polling") -> """{"intervalSeconds":3600}"""
            path.endsWith("/roadside/requests") -> requests
            path.endsWith("/roadside/services") -> """[{"id":"s1","type":"tow","name":"Tow Co","phoneNumber":"555"}]"""
            path.endsWith("/tow") -> {
                requests = """[{"id":"r1","crashId":"c1","type":"tow","status":"open"}]"""
                "{}"
            }
            else -> "{}"
        }
        return respond(chain, json)
    }

    private fun settings() = """{"crashDetectionEnabled":true,"deviceEnabled":$deviceEnabled,"escalationAllowed":true}"""

    private fun respond(chain: Interceptor.Chain, json: String) = Response.Builder()
        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
        .body(json.toResponseBody("application/json".toMediaType())).build()
}
