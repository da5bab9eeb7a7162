/*
 * Runs initCrash end to end under Robolectric, with fakes for the session, analytics, logger,
 * push, network errors and sensor events. A FakeCrashServer is added as an OkHttp interceptor and
 * records every request. The test signs in by setting the session flow, and then goes through an
 * impact-triggered refresh, the device switch, triage answers, roadside requests and the daily
 * refresh worker. At the end it checks the recorded requests, the scheduled unique work and the
 * analytics events. All steps share the one controller and the one server, so their order matters.
 */
package com.talvario.mobilesdk.crash.internal

import android.app.Application
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.talvario.mobilesdk.crash.api.CmtCrash
import com.talvario.mobilesdk.crash.api.crashmanagement.model.EscalationState
import com.talvario.mobilesdk.crash.api.settings.model.CrashDetectionStatus
import com.talvario.mobilesdk.crash.internal.settings.dailyrefresh.DailyRefreshWorker
import com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory
import com.talvario.mobilesdk.internalcoreapi.internal.CmtSessionInfo
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.internalcoreapi.internal.Logger2
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor
import com.talvario.mobilesdk.internalcoreapi.internal.PushDispatcher
import com.talvario.mobilesdk.resetWorkManager
import com.talvario.sdk.internal.di.CrashModule
import com.talvario.sdk.internal.impact.CrashModuleImpactTrigger
import com.talvario.sdk.internal.impact.CrashModuleNotifierImpl
import com.talvario.sdk.internal.impact.CrashModuleTriggersImpl
import com.talvario.sdk.internal.impact.ImpactReporterRetryConfiguration
import com.talvario.sdk.internal.impact.ImpactType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sensorengine.SensorEngineImpactManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashSdkTest {
    /**
     * Starts as null, meaning signed out; setting a value later is what triggers the sign-in work.
     */
    private val session = MutableStateFlow<CmtSessionInfo?>(null)
    /**
     * A CopyOnWriteArrayList, because analytics calls can arrive on IO threads while the test
     * thread reads the list.
     */
    private val events: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    private val idProvider = object : IdProvider {
        override fun sessionInfo() = session
        // Throws on null, so the fake accepts only a non-null session.
        override suspend fun setSessionInfo(sessionInfo: CmtSessionInfo?) = checkNotNull(sessionInfo)
    }

    private val apiLoggerFactory = object : ApiLoggerFactory {
        // Each sink records "event <name>" or "error <name>", and getSessionId returns the name
        // the sink was created with.
        override fun create(name: String) = object : AnalyticsSink {
            override fun trackError(name: String, properties: Map<String, String>, throwable: Throwable) {
                events += "error $name"
            }

            override fun trackEvent(name: String, properties: Map<String, String>) {
                events += "event $name"
            }

            override fun getSessionId() = name

            override fun <T> trackEventWithPayload(name: String, properties: Map<String, String>, payload: T, serializer: Function1<*, *>?) {}

            override fun <T> trackValueWithPayload(name: String, properties: Map<String, String>, payload: T, serializer: Function1<*, *>?) {}

            override fun <T> getSerializer(): Function1<*, *>? = null
        }
    }

    /**
     * Discards every log call.
     */
    private val logger = object : Logger2 {
        override fun logDebug(tag: String, message: String, fields: Map<String, String>, throwable: Throwable?) {}
        override fun logError(tag: String, message: String, fields: Map<String, String>, throwable: Throwable?) {}
        override fun logInfo(tag: String, message: String, fields: Map<String, String>, throwable: Throwable?) {}
        override fun logWarn(tag: String, message: String, fields: Map<String, String>, throwable: Throwable?) {}
        override fun logWtf(tag: String, message: String, fields: Map<String, String>, throwable: Throwable?) {}
    }

    @Test
    fun initCrashRunsSettingsCrashesImpactRefreshTriageAndRoadsideAgainstTheServer() = runBlocking {
        // What the platform does and Robolectric leaves out: name the app's process after its
        // package, and start the WorkManager content provider that the manifest declares.
        RuntimeEnvironment.getApplication().applicationInfo.processName = RuntimeEnvironment.getApplication().packageName
        resetWorkManager()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talvario.enterprise.firstcentralconnect.androidx-startup")
        // Answers requests as an interceptor; the /api prefix in the recorded lines comes from the
        // configured base URL.
        val server = FakeCrashServer()
        val controller = initCrash(
            CrashConfiguration("https://crash.example.test/api"), idProvider, object : PushDispatcher {},
            apiLoggerFactory, object : NetworkErrorExtractor {
                override fun extract(throwable: Throwable) = null
            }, logger, object : SensorEngineImpactManager { override fun events() = kotlinx.coroutines.flow.emptyFlow<Any>() },
            RuntimeEnvironment.getApplication(), OkHttpClient.Builder().addInterceptor(server).build(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
        )
        // initCrash is expected to register the controller it returns in CrashRegistry.
        assertEquals(controller, CrashRegistry.instance.controller)
        withTimeout(20_000) {
            // Signing in refreshes the settings and the crash list, and schedules the daily refresh.
            session.value = CmtSessionInfo("device-1", "driver-1")
            // Waits past the initial emissions until the fetched settings give a non-null
            // deviceEnabled.
            val status = controller.crashSettingsManager.crashDetectionStatus.first { it.deviceEnabled != null }
            assertEquals(CrashDetectionStatus(deviceEnabled = true, crashDetectionEnabled = true), status)
            // Reads through the public CmtCrash entry point, which is expected to see the same
            // crash list as the controller.
            val crash = CmtCrash.crashManager.crashes.first { it.isNotEmpty() }.single()
            assertEquals(EscalationState.TRIAGE, crash.escalationState)

            // An impact the SDK verified makes the crash module fetch the crash list again.
            server.crashes = server.crashes.replace("}]", """},{"id":"c2","driverId":"device-1","type":"tag","confirmation":"closed","createdAt":"2024-05-02T10:00:00Z"}]""")
            val triggers = CrashModuleTriggersImpl()
            // A child scope with its own SupervisorJob, so cancelling it stops only the notifier.
            val notifier = CoroutineScope(coroutineContext + SupervisorJob())
            CrashModuleNotifierImpl(triggers, CrashModule.COMPANION.provideCrashManager(), ImpactReporterRetryConfiguration()).runIn(notifier)
            // Lets the notifier's coroutine start before impactVerified is called.
            yield()
            triggers.impactVerified(CrashModuleImpactTrigger(7, ImpactType.PHONE_ONLY))
            // The second fetch must list c2 before c1.
            assertEquals(listOf("c2", "c1"), CmtCrash.crashManager.crashes.first { it.size == 2 }.map { it.id })
            notifier.cancel()

            controller.crashSettingsManager.enableDevice(false)
            // Waits until the written value appears in the status flow.
            controller.crashSettingsManager.crashDetectionStatus.first { it.deviceEnabled == false }

            controller.crashTriageManager.userVerification("c1", true)
            controller.crashTriageManager.requestEms("c1", true)
            controller.roadsideServiceManager.services.emsService.requestEms("c1", mapOf("injured" to true))
            controller.roadsideServiceManager.services.towService.requestTow("c1", mapOf("passengers" to 2, "note" to "ok"))
            assertEquals("r1", controller.roadsideServiceManager.requests.first { it.isNotEmpty() }.single().id)

            // The daily refresh worker, run by WorkManager, fetches the settings again.
            server.deviceEnabled = true
            WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(OneTimeWorkRequest.from(DailyRefreshWorker::class.java))
            // Idles Robolectric's main looper so tasks posted to it run, and checks again every 50
            // ms until the worker's fetch sets deviceEnabled to true. The enclosing 20-second
            // timeout ends the loop if that never happens.
            while (controller.crashSettingsManager.crashDetectionStatus.first().deviceEnabled != true) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(50)
            }
        }
        // Exactly one unique work named "CrashSettingsDailyRefresh" must exist, tagged with the
        // worker's class name.
        val daily = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosForUniqueWork("CrashSettingsDailyRefresh").get().single()
        assertTrue(daily.tags.contains(DailyRefreshWorker::class.java.name))
        // Each recorded line has the form "METHOD path body".
        assertTrue(server.received.toString(), server.received.contains("PUT /api/crash/v1/devices/device-1/settings {\"enabled\":false}"))
        assertTrue(server.received.any { it.startsWith("POST /api/crash/v1/devices/device-1/crashes/c1/feedback {\"userVerification\":true") })
        assertTrue(server.received.any { it.startsWith("POST /api/crash/v1/devices/device-1/crashes/c1/confirmation {") && it.contains("true") })
        assertTrue(server.received.contains("POST /api/crash/v1/devices/device-1/crashes/c1/ems {\"injured\":true}"))
        assertTrue(server.received.contains("POST /api/crash/v1/devices/device-1/crashes/c1/tow {\"passengers\":2,\"note\":\"ok\"}"))
        // Initialization and each user action are expected to send one analytics event.
        assertTrue(events.toString(), events.containsAll(listOf("event initCrash", "event userVerification", "event requestEms", "event requestTow")))
    }
}
