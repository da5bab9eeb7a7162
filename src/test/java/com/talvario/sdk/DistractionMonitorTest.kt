/*
 * Runs DistractionMonitor against a TupleWriter that turns each recorded tuple into a short text
 * line, then checks which lines each sampleAll call writes. The first sample writes all five kinds
 * and an unchanged repeat writes nothing. After the call state and do-not-disturb filter change,
 * only those two lines are written. After reset, every kind is written again except the docked
 * state.
 */
package com.talvario.sdk

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import android.media.AudioManager
import android.telephony.TelephonyManager
import com.talvario.sdk.internal.distraction.DoNotDisturbMonitorImpl
import com.talvario.sdk.internal.tuplewriter.TupleWriter
import com.talvario.sdk.tuple.AudioTuple
import com.talvario.sdk.tuple.DockedStateTuple
import com.talvario.sdk.tuple.DoNotDisturbTuple
import com.talvario.sdk.tuple.TelephoneTuple
import com.talvario.sdk.tuple.UITuple
import com.talvario.sdk.tuple.WritableTuple
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A trip's phone-use samples are written only when they change; a reset writes them again, the dock state aside. */
@RunWith(RobolectricTestRunner::class)
class DistractionMonitorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val written = mutableListOf<String>()
    private val tupleWriter = object : TupleWriter {
        override fun record(tuple: WritableTuple) {
            written += when (tuple) {
                is UITuple -> "ui ${tuple.event}"
                is TelephoneTuple -> "telephone ${tuple.event}"
                is AudioTuple -> "audio ${tuple.route}"
                is DockedStateTuple -> "docked ${tuple.isDocked}"
                is DoNotDisturbTuple -> "dnd ${tuple.isEnabled}"
                else -> tuple.toString()
            }
        }
        // The flush flag is ignored, so flushed and plain records land in the same list.
        override fun record(tuple: WritableTuple, flush: Boolean) = record(tuple)
        override fun logWiFi(reason: String) {}
    }

    /**
     * Returns the lines since the last call and clears them, so each assertion sees one
     * sampleAll's output only.
     */
    private fun take() = written.toList().also { written.clear() }

    @Test
    fun onlyChangesAreWrittenUntilAReset() {
        val config = InternalConfigurationImpl_Factory.newInstance(app.getSharedPreferences("sdk", 0), app.getSharedPreferences("sdk_persisted", 0))
        // The proxy answers getContext with the application and every other CoreEnv method with
        // the configuration.
        val env = Proxy.newProxyInstance(CoreEnv::class.java.classLoader, arrayOf(CoreEnv::class.java)) { _, method, _ ->
            if (method.name == "getContext") app else config
        } as CoreEnv
        val telephony = app.getSystemService(TelephonyManager::class.java)
        val notifications = app.getSystemService(NotificationManager::class.java)
        val monitor = DistractionMonitor(env, null, tupleWriter, telephony, app.getSystemService(AudioManager::class.java),
            app.getSystemService(KeyguardManager::class.java), AudioRouteHelper(app), DoNotDisturbMonitorImpl(tupleWriter, notifications))
        // Granted before any sample, so the call state is read from the first sampleAll on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)

        monitor.sampleAll()
        assertEquals(listOf("ui SCREEN_ON_UNLOCKED", "telephone CALL_STATE_IDLE", "audio DEFAULT", "docked false", "dnd false"), take())
        monitor.sampleAll()
        assertEquals(emptyList<String>(), take())

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING)
        // The platform requires notification policy access before setInterruptionFilter, so it is
        // granted first.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true)
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
        monitor.sampleAll()
        // The priority filter is reported as dnd true; the unchanged screen, audio and dock values
        // stay unwritten.
        assertEquals(listOf("telephone CALL_STATE_RINGING", "dnd true"), take())

        monitor.reset()
        monitor.sampleAll()
        // The ringing call and dnd true are written again because they still hold, while the
        // unchanged docked false is not.
        assertEquals(listOf("ui SCREEN_ON_UNLOCKED", "telephone CALL_STATE_RINGING", "audio DEFAULT", "dnd true"), take())
    }
}
