/*
 * Builds SensorEngineController from proxies made by part, together with a real session, a filter
 * engine config and a scope. Every proxy call is logged as "name.method(arg)", where arg is the
 * first argument only if it is an enum. The first test enables the engine twice, checks which
 * steps repeat and that the session receives config, then disables it and waits for the session to
 * be cancelled. The second test checks that start triggers the logout reset, the manual state
 * refresh and the driving state fetch.
 */
package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.DiagnosticTarget
import com.dratetec.mobilesdk.sensorengine.internal.FilterEngineDetector
import engine.FilterEngineConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The engine controller switches the engine's session on and off. */
class SensorEngineControllerTest {
    /**
     * Proxies can be called from Default threads, so every access to calls is synchronized.
     */
    private val calls = mutableListOf<String>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * started completes with the configuration the session received; ended completes when the
     * session is cancelled.
     */
    private val started = CompletableDeferred<RecordingConfiguration>()
    private val ended = CompletableDeferred<Unit>()
    private val applied = mutableListOf<FilterEngineApi>()
    private val config = RecordingConfiguration(FilterEngineDetector.B, false, false, object : DiagnosticTarget {}, false, 0)

    private val filterEngineConfig = object : FilterEngineConfig {
        override fun applyTo(filterEngine: FilterEngineApi) {
            applied += filterEngine
        }
    }

    /** Records each call with its first argument; the configuration parts answer with one value. */
    private inline fun <reified T> part(name: String): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "equals" -> return@newProxyInstance proxy === args[0]
            "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
            "toString" -> return@newProxyInstance name
        }
        // Only an enum first argument is logged, so the diagnostics tick report appears as
        // "diagnostics.report(Tick)" and every other call shows empty parentheses.
        synchronized(calls) { calls += "$name.${method.name}(${args?.firstOrNull()?.takeIf { it is Enum<*> } ?: ""})" }
        // observe returns one empty map, create wraps filterEngineConfig with true, and getConfig
        // returns config. Any other method returning boolean answers false; all remaining calls
        // return null.
        when (method.name) {
            "observe" -> flowOf(emptyMap<String, Any>())
            "create" -> FilterEngineConfigParams(filterEngineConfig, true)
            "getConfig" -> config
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as T

    private val filterEngine: FilterEngineApi = part("filterEngine")

    /** The engine's session: it runs until it is cancelled. */
    private val session = object : SessionProcessor {
        override suspend fun process(recordingConfiguration: RecordingConfiguration) {
            started.complete(recordingConfiguration)
            try {
                // awaitCancellation suspends until the session's coroutine is cancelled; the
                // finally block then completes ended.
                awaitCancellation()
            } finally {
                ended.complete(Unit)
            }
        }
    }

    private val controller = SensorEngineController(
        part("config"), filterEngine, part("crash"), part("permissions"), part("recording"), part("playback"),
        part("recorder"), part("filterEngineManager"), part("sensorFlow"), part("tickUpload"), part("hardBrake"),
        part("manualState"), part("impact"), part("diagnostics"), part("logoutReset"), part("tickPurge"),
        part("sdkConfiguration"), part("configurator"), part("recordingState"), part("shutdown"), session,
        part("manualStateChanger"), part("sensorFlowConfig"), part("collectorSet"), part("modelDownload"), scope,
        part("playbackRunner"), part("drivingState"), part("doze"), part("playServices"), part("sink"),
    )

    @After
    fun tearDown() {
        // Cancelling the scope ends whatever the controller launched, including a session still
        // running.
        scope.cancel()
    }

    @Test
    fun enablingRunsOneSessionAndDisablingEndsIt() = runBlocking {
        controller.setEnabled(true)
        assertSame(config, withTimeout(5_000) { started.await() })
        // A second enable repeats the filter config, the purge start and the tick report, but the
        // recording state is set to ONE_CMT only once.
        controller.setEnabled(true)
        assertEquals(listOf(filterEngine, filterEngine), applied)
        assertEquals(listOf("recordingState.setState(ONE_CMT)"), calls.filter { it.startsWith("recordingState.") })
        assertEquals(2, calls.count { it == "tickPurge.start()" })
        assertEquals(2, calls.count { it == "diagnostics.report(Tick)" })

        controller.setEnabled(false)
        withTimeout(5_000) { ended.await() }
        // Disabling stops the purge exactly once.
        assertEquals(1, calls.count { it == "tickPurge.stop()" })
    }

    @Test
    fun startRunsTheLogoutDataResetAndFollowsTheDrivingState() = runBlocking {
        controller.start()
        // start does its work asynchronously in the scope, so the test waits for at least three
        // logged calls. Duplicates collapse in the set, which must hold exactly these three.
        withTimeout(5_000) { while (synchronized(calls) { calls.size } < 3) yield() }
        assertEquals(setOf("logoutReset.run()", "manualStateChanger.refresh()", "drivingState.fetchUpdate()"), synchronized(calls) { calls.toSet() })
    }
}
