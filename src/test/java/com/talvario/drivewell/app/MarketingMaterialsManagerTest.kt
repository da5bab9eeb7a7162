/*
 * Tests how MarketingMaterialsManager resolves text by key. Content set through update takes
 * precedence over a fallback app string. Without content, the fallback is returned, or an empty
 * string when no fallback is given. The manager is obtained from get on the application, and each
 * test calls update first to set the content it relies on.
 */
package com.talvario.drivewell.app

import org.robolectric.RuntimeEnvironment
import com.talvario.drivewell.R
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.common.util.resolveTextJoined
import com.talvario.drivewell.types.MarketingMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketingMaterialsManagerTest {
    private val manager = MarketingMaterialsManager.get(RuntimeEnvironment.getApplication())

    @Test
    fun contentTextWinsOverTheAppsOwnString() {
        manager.update(listOf(MarketingMaterial("HELP_TITLE", text = "Need help?", url = "https://help.example/")))

        assertEquals("Need help?", manager.resolveText("HELP_TITLE", R.string.help))
        assertEquals("https://help.example/", manager.resolve("HELP_TITLE")?.url)
    }

    @Test
    fun keysWithoutContentFallBackToTheAppsStringOrNothing() {
        manager.update(emptyList())

        assertEquals("Help", manager.resolveText("HELP_TITLE", R.string.help))
        assertEquals("", manager.resolveText("HELP_TITLE"))
        assertNull(manager.resolve(null))
        assertEquals(", ", manager.resolveTextJoined(", ", "A", "B"))
    }
}
