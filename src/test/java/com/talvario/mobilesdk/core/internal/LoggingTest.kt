/*
 * Checks LogManager's routing through LogDataLogger2 to a host CmtLogger, and the PII helpers'
 * masking rules on fixed inputs.
 */
package com.talvario.mobilesdk.core.internal

import com.talvario.mobilesdk.core.api.logging.CmtLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The core's log routing to the host's logger, and the redaction of personal data. */
class LoggingTest {
    @Test
    fun debugPassesOnlyOnceEnabledAndEachSinkGetsAnEventOnce() {
        val lines = mutableListOf<String>()
        val host = object : CmtLogger {
            // The host refuses only the "Quiet" tag, so that event is filtered by isLoggable
            // rather than by the router.
            override fun isLoggable(priority: Int, tag: String) = tag != "Quiet"

            override fun log(priority: Int, tag: String, msg: String, e: Throwable?) {
                lines += "$priority $tag $msg"
            }
        }
        val sink = LogDataLogger2(host)
        val router = LogManager()
        router.addLogger(sink)
        // The same sink is added twice, yet the expected lines show each event only once.
        router.addLogger(sink)
        // Debug is dropped while isEnabled is false, but warn passes with Android's WARN priority
        // 5. Later, debug passes with priority 3.
        router.logDebug("Core", "dropped", emptyMap(), null)
        router.logWarn("Core", "kept", mapOf("k" to "v"), null)
        router.logError("Quiet", "not loggable", emptyMap(), null)
        router.isEnabled = true
        router.logDebug("Core", "now kept", emptyMap(), null)
        // A non-empty fields map is appended after the message, and an empty one adds nothing.
        assertEquals(listOf("5 Core kept {k=v}", "3 Core now kept"), lines)
    }

    @Test
    fun identifiersBecomeHashSuffixesWhileAddressesKeepTheirLastCharacters() {
        val redacter = MaskingPiiRedacter.instance
        // A phone number becomes four characters that differ from its last four digits and are the
        // same for the same input.
        val phone = PiiRedactionKt.redactPhone("+447700900123", redacter)
        assertEquals(4, phone.length)
        assertNotEquals("0123", phone)
        assertEquals(phone, PiiRedactionKt.redactPhone("+447700900123", redacter))
        // An address keeps its last four characters; an input shorter than four is returned whole,
        // and an empty one hashes to an empty string.
        assertEquals("n St", PiiRedactionKt.redactAddress("12 Main St", redacter))
        assertEquals("ab", redacter.takeLastFourChars("ab"))
        assertEquals("", redacter.hashLastFour(""))
    }
}
