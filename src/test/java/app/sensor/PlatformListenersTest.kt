/*
 * Robolectric tests that push platform callbacks into the engine's listeners and check what comes
 * out of their flows or collectors: a GPS fix, an activity-transition broadcast, a transition
 * request on pause, and an activity recognition result. collectFirst starts collecting a flow's
 * first item and idles the main looper until a probe shows the platform listener is registered. It
 * then fires the platform event and returns that first item. Both handlers below use the main
 * looper, so idling it runs whatever the code under test posts.
 */
package app.sensor

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.ActivityRecognitionData
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The engine's platform listeners of the first commit, as its flow blocks register them. */
@RunWith(RobolectricTestRunner::class)
class PlatformListenersTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Main and background handlers both run on the main looper, so each
     * shadowOf(mainLooper).idle() in collectFirst also runs work posted to the background handler.
     */
    private val handlers = object : HandlerProvider2 {
        override fun getMainHandler() = Handler(Looper.getMainLooper())
        override fun getBackgroundHandler() = Handler(Looper.getMainLooper())
    }

    /**
     * Makes up to 50 rounds; each one yields so the async collector can subscribe, then idles the
     * main looper, and stops doing either once the probe sees a listener or the collector has
     * finished. Only then does it fire send and await the first item, cast unchecked to T.
     */
    private fun <T> collectFirst(flow: kotlinx.coroutines.flow.Flow<*>, whenListening: () -> Boolean, send: () -> Unit): T =
        runBlocking {
            // The async child shares runBlocking's single thread, so it only advances while this
            // coroutine yields or suspends.
            val first = async { flow.first() }
            repeat(50) {
                if (!whenListening() && !first.isCompleted) {
                    yield()
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            // If the collector already finished, awaiting it rethrows its failure, so a flow that
            // died before registering shows its own exception instead of the "listening"
            // assertion.
            if (first.isCompleted) first.await()
            assertTrue("listening", whenListening())
            send()
            // Idling after send delivers the callback that the shadow posts to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            first.await() as T
        }

    /**
     * The fix's time of 1000 ms must arrive unchanged on the emitted AndroidLocation2. The probe
     * is that the shadow manager holds a GPS update listener.
     */
    @Test
    fun aPlatformFixReachesTheLocationFlowThroughTheProviderListener() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val watcher = object : PermissionWatcher2 {
            override suspend fun processPending(p0: List<*>?): Any = Unit
        }
        val source = LocationSource({ null }, manager, handlers, watcher)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12; time = 1_000 }
        val got: AndroidLocation2 = collectFirst(
            source.observeChanges(LocationConfiguration(1.0, 100, 0.0, 0.0, 0)),
            { shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() },
            { shadowOf(manager).simulateLocation(fix) },
        )
        assertEquals(1_000L, got.time)
    }

    @Test
    fun anActivityTransitionReachesTheFlowAsABatchOfSamples() {
        val requested = mutableListOf<String>()
        // Every call on this proxy client is logged by name and answered with an already completed
        // task.
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActivityRecognitionClient::class.java)) { _, method, _ ->
            requested += method.name
            Tasks.forResult<Void>(null)
        } as ActivityRecognitionClient
        val wrapper = GoogleActivityWrapper(context, handlers, client)
        val event = ActivityTransitionEvent(DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER, 5_000L)
        val intent = Intent(GoogleActivityWrapper.transitionTupleAction).setPackage(context.packageName)
        // Serializes the one-event transition result into the intent under that extra key, so the
        // broadcast receiver can extract it. setPackage limits delivery to this app.
        SafeParcelableSerializer.serializeToIntentExtra(
            ActivityTransitionResult(listOf(event)), intent, "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT",
        )
        val batch: ActivityTransitionBatch = collectFirst(
            wrapper.observeEnabled(true), { "requestActivityTransitionUpdates" in requested }, { context.sendBroadcast(intent) },
        )
        assertEquals(1, batch.entries.size)
        // The expected order means that subscribing requested transition updates and ending
        // collection after the first batch removed them.
        assertEquals(listOf("requestActivityTransitionUpdates", "removeActivityTransitionUpdates"), requested)
    }

    @Test
    fun pausingRequestsTheInstantTransitions() {
        val requests = mutableListOf<ActivityTransitionRequest>()
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActivityRecognitionClient::class.java)) { _, method, args ->
            if (method.name == "requestActivityTransitionUpdates") requests += args[0] as ActivityTransitionRequest
            Tasks.forResult<Void>(null)
        } as ActivityRecognitionClient
        // A single pause must issue exactly one transition request to the client.
        ActivityTransitionManager(context, DeviceBuildInfo(), PermissionChecker3 { true }, client).pause()
        assertEquals(1, requests.size)
    }

    @Test
    fun aVehicleActivityReachesTheEngineAsAutomotive() = runBlocking {
        val clock = object : TimeProvider2 {
            override fun getClockMicros() = 0L
            override fun isEngineReady() = true
        }
        var record: ActivityRecognitionData? = null
        // The SensorFlowSource proxy answers null to every call; the collector only reaches the
        // mapper through emit.
        val source = ActivityRecognitionSource2(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SensorFlowSource::class.java)) { _, _, _ -> null } as SensorFlowSource,
            ActivityTypeMapper(clock) {})
        ActivityRecognitionCollector({ record = it as ActivityRecognitionData }, source)
            .emit(com.google.android.gms.location.ActivityRecognitionResult(listOf(DetectedActivity(DetectedActivity.IN_VEHICLE, 90), DetectedActivity(DetectedActivity.STILL, 10)), 1_000L, 1_000L))
        assertEquals(listOf("AUTOMOTIVE", "STATIONARY"), record!!.predictions.map { it.type })
        assertTrue(ActivityRecognitionKt.isAutomotive(record!!))
    }
}
