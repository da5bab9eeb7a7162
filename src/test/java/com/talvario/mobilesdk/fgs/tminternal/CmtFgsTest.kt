/*
 * Sets up the foreground-service module through its init provider and initializes it with a
 * title-only notification and an empty settings map. It then marks the service as required. The
 * test polls the shadow application for a started service until one appears or 10 s pass, and
 * checks that the intent targets FgsService.
 */
package com.talvario.mobilesdk.fgs.tminternal

import android.content.ComponentName
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.talvario.mobilesdk.fgs.internal.FgsService
import com.talvario.mobilesdk.fgs.internal.init.FgsInit
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Once a part of the SDK requires it, the foreground service is started. */
@RunWith(RobolectricTestRunner::class)
class CmtFgsTest {
    @Test
    fun requiringTheServiceStartsIt() = runBlocking {
        // Runs the provider as the system would at app start, before initialize is called.
        Robolectric.setupContentProvider(FgsInit::class.java)
        val fgs = CmtFgs.initialize(
            CmtFgs.Configuration(
                7,
                CmtNotificationManager.Notification(
                    NotificationCompat.Extender { it.setContentTitle("Driving") },
                    CmtNotificationManager.Notification.Lifecycle.ForegroundService,
                ),
                object : CmtFgsSdkConfiguration {
                    override val effectiveConfig: Flow<Map<String, Any>> = flowOf(emptyMap())
                },
            )
        )
        fgs.cmtFgsManager().setRequired(true)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = withTimeout(10_000) {
            // nextStartedService takes the intent off the shadow's queue, so each start is seen
            // once; null means none has started yet.
            var intent = app.nextStartedService
            while (intent == null) {
                // The service is started from the main thread, which this test runs on.
                shadowOf(Looper.getMainLooper()).idle()
                // delay suspends between polls, which lets other coroutines on this runBlocking
                // thread run. withTimeout can cancel the loop there if no start ever comes.
                delay(50)
                intent = app.nextStartedService
            }
            intent
        }
        assertEquals(ComponentName(RuntimeEnvironment.getApplication(), FgsService::class.java), started.component)
    }
}
