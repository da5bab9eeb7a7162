/*
 * Checks ExitReasonProvider.provideHandler, which reads the app's recorded process exits from
 * ActivityManager and reports one as a reason label, a description and a timestamp. Exits are
 * added through Robolectric's ActivityManager shadow for this package's process. With none
 * recorded, the handler returns null.
 */
package app.sensor

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

/** The engine reports why the app's process last ended. */
@RunWith(RobolectricTestRunner::class)
class ExitReasonProviderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val activityManager = context.getSystemService(ActivityManager::class.java)
    private val provider = ExitReasonProvider(context, activityManager, ReservedPlaceholder())

    /**
     * Records one exit for this app's process with the given reason, description and timestamp.
     */
    private fun exited(reason: Int, description: String?, timestamp: Long) = shadowOf(activityManager).addApplicationExitInfo(
        ApplicationExitInfoBuilder.newBuilder().setProcessName(context.packageName).setReason(reason)
            .setDescription(description).setTimestamp(timestamp).build()
    )

    @Test
    fun theLastExitIsReportedWithItsLabel() {
        exited(ApplicationExitInfo.REASON_CRASH_NATIVE, "signal 11", 1_700_000_000_000L)
        val info = provider.provideHandler()!!
        // REASON_CRASH_NATIVE is labelled "CRASH NATIVE"; the description and timestamp pass
        // through as given.
        assertEquals(listOf("CRASH NATIVE", "signal 11", 1_700_000_000_000L), listOf(info.reason, info.description, info.timestamp))
    }

    @Test
    fun anUnlistedReasonIsUnknownAndAMissingDescriptionEmpty() {
        // REASON_FREEZER has no label in the provider, so it reports UNKNOWN, and a null
        // description becomes an empty string.
        exited(ApplicationExitInfo.REASON_FREEZER, null, 5L)
        val info = provider.provideHandler()!!
        assertEquals(listOf("UNKNOWN", ""), listOf(info.reason, info.description))
    }

    @Test
    fun withoutAnExitThereIsNoReport() {
        assertNull(provider.provideHandler())
    }
}
