package com.talvario.enterprise.firstcentralconnect

import com.talvario.sdk.Sdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The manifest's application injects itself, starts the SDK, and leaves experiments off without a key. */
@RunWith(AppHostRunner::class)
class ApplicationTest {
    @Test
    fun theApplicationStartsTheSdkAndKeepsExperimentsOffWithoutAKey() {
        val app = RuntimeEnvironment.getApplication() as FirstCentralConnectApplication
        assertTrue(Sdk.isInitialized())
        assertTrue(app.appServicesLauncher != null && app.segmentAnalyticsProvider != null)
        // The manifest ships no experiment key: no key is built, and the challenges variable keeps its default.
        assertNull(app.getAPIKey(null, ""))
        assertEquals("key-suffix", com.talvario.drivewell.app.DwApplication.sanitize(app.getAPIKey(" \"key", "-suffix'")))
        assertFalse(app.isChallengesFeatureEnabled())
    }
}
