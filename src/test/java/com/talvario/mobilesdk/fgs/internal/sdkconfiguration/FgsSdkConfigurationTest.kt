/*
 * Reads the foreground service's settings from plain maps through their extension members. It
 * first uses an empty map, then string values that parse along with values of the wrong type.
 */
package com.talvario.mobilesdk.fgs.internal.sdkconfiguration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/** The foreground service reads its settings leniently from the SDK's configuration map. */
class FgsSdkConfigurationTest {
    @Test
    fun defaultsWhenNothingIsConfigured() {
        val config = emptyMap<String, Any>()
        assertFalse(config.alwaysForegound)
        assertEquals(10.seconds, config.stopDelay)
        assertEquals(3, config.getStartRetryCount())
        assertFalse(config.getAutoExitProcess())
    }

    @Test
    fun stringsAreParsedAndBadValuesFallBack() {
        // Strings are parsed: "TRUE" reads as true, "2m" as two minutes and "0" as zero retries.
        val config = mapOf<String, Any>(
            "fgs.alwaysForeground" to "TRUE",
            "fgs.stopDelay" to "2m",
            "fgs.startRetryCount" to "0",
            "debug_auto_exit_process" to 1,
        )
        assertTrue(config.alwaysForegound)
        assertEquals(2.minutes, config.stopDelay)
        assertEquals(0, config.getStartRetryCount())
        // An Int is not a Boolean: the default applies.
        assertFalse(config.getAutoExitProcess())
        // A bare Int for stopDelay is not read as a duration, so the 10 s default applies.
        assertEquals(10.seconds, mapOf<String, Any>("fgs.stopDelay" to 5).stopDelay)
    }
}
