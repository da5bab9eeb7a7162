/*
 * Checks the engine graph's component factories. Each test builds a factory from hand-made
 * providers, calls get and casts the result to the component it expects. It then drives that
 * component: the driving state's timeout transition, a crash-event emitter's JSON, a Retrofit base
 * URL, and the failure when a system service is missing. The tests share no state.
 */
package app.sensor

import android.content.Context
import android.content.ContextWrapper
import android.hardware.SensorManager
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData
import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode
import crashreport.CrashEvent
import engine.ReplaySource
import engine.SensorEngineMode
import javax.inject.Provider
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The engine graph's component factories: what each builds from the providers it is handed. */
@RunWith(RobolectricTestRunner::class)
class EngineGraphFactoriesTest {
    /**
     * Wraps any value as an untyped Provider, because the factories under test take providers of
     * Any and cast the values themselves.
     */
    private fun <T> provider(value: T) = Provider<Any> { value }

    @Test
    fun theDrivingStateIsBuiltFromTheGraphsProvidersAndEndsTheDriveOnTimeout() {
        // Robolectric gives the application a real SensorManager, which SensorChecker is built on.
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sdkConfig = ConfigFlowSource { MutableStateFlow(emptyMap<String, Any>()) }
        // The graph hands the current configuration first and the sensor checker second.
        val factory = ComponentFactory(provider(ConfigStore()), provider(SensorChecker(sensorManager)), provider(sdkConfig), 27).get()
        // The cast shows which component this factory number yields. A StateTimeoutData of 2L sent
        // to nextState must move the drive to UBI_COOLDOWN.
        val transition = (factory as DrivingStateConfigFactory).nextState(StateTimeoutData(2L))
        assertEquals(DrivingState3.UBI_COOLDOWN, transition.newState)
    }

    @Test
    fun crashEventsAreSerializedWithoutInfiniteValues() = runBlocking {
        val emitter = SensorComponentFactory(ComponentFactory4(0), 13).get() as CrashEventEmitter
        // The collector starts first, and yield lets it subscribe before anything is sent, so the
        // first event is not missed. withTimeout keeps the test from hanging if no event arrives.
        val event = async { withTimeout(5_000) { emitter.events().first() as CrashEvent } }
        yield()
        // A finite and an infinite double go out together. The JSON must keep the finite key and
        // leave the infinite one out.
        emitter.send(mapOf("peak" to 3.5, "overflow" to Double.POSITIVE_INFINITY))
        val json = event.await().json
        assertTrue(json, json.contains("peak"))
        assertFalse(json, json.contains("overflow"))
    }

    @Test
    fun theEngineApiBaseUrlGetsItsTrailingSlash() {
        // The configured base URL has a path but no trailing slash, and Retrofit rejects such a
        // base URL. So the factory must append the slash for get to succeed.
        val config = InternalEngineConfiguration("http://localhost:8480/engine", PlaybackMode.NONE, object : SensorEngineMode {}, ReplaySource(0))
        val retrofit = ComponentFactory(provider(OkHttpClient()), provider(config), provider(GsonConverterFactory.create()), 19).get() as Retrofit
        assertEquals("http://localhost:8480/engine/", retrofit.baseUrl().toString())
    }

    @Test
    fun aMissingSystemServiceFailsTheGraphRatherThanHandingOnNull() {
        // This context answers null for every system service, so the factory's own null check
        // decides what happens.
        val noServices = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getSystemService(name: String): Any? = null
        }
        // This component asks for the audio service. It fails with an IllegalStateException naming
        // that service instead of handing null on.
        val failure = assertThrows(IllegalStateException::class.java) { SensorComponentFactory(provider(noServices), 25).get() }
        assertEquals("Attempted to pull system service audio and received null", failure.message)
    }
}
