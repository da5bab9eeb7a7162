/*
 * Drives an impact coordinator with a proxy engine and a manager accessor that log into one list,
 * so the tests can check the order of setup and teardown. Requests and ends are keyed by reason:
 * the manager is built and the listeners set while a reason is open, and both are torn down in
 * reverse order when the last one ends. The work happens in the coordinator's run loop. The first
 * test therefore starts run undispatched and yields after each change, and the second calls run
 * directly and expects it to throw when the engine refuses the listeners.
 */
package com.talvario.sdk.internal.coordinate

import com.talvario.FilterEngine.DuplicateListener
import com.talvario.FilterEngine.EngineEventListener
import com.talvario.sdk.ImpactManagerAccessor
import com.talvario.sdk.internal.engine.FilterEngineInterface
import com.talvario.sdk.internal.types.FilterEngineException
import com.talvario.sdk.internal.types.PhoneImpactData
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImpactCoordinatorTest {
    private val calls = mutableListOf<String>()
    private var failSetListeners = false
    /**
     * Answers every call with null; setListeners is logged before the optional failure, so a
     * refused set still shows as set.
     */
    private val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FilterEngineInterface::class.java)) { _, method, args ->
        if (method.name == "setListeners") {
            calls += if (args[0] == null) "listeners cleared" else "listeners set"
            if (failSetListeners) throw IllegalStateException("engine gone")
        }
        null
    } as FilterEngineInterface
    private val accessor = object : ImpactManagerAccessor {
        override fun initializeManager() { calls += "manager built" }
        override fun clearManager() { calls += "manager cleared" }
        override fun onReceivePhoneOnlyImpact(data: PhoneImpactData) {}
    }
    private val coordinator = ImpactCoordinatorImpl(
        Provider { engine }, DuplicateListener { false },
        object : EngineEventListener {
            override fun onEngineEvent(eventType: Int, value: Int) = 0
            override fun onPhoneImpactEvent(impactJson: String) = 0
            override fun onTagImpactEvent(impactJson: String) = 0
        },
        accessor,
    )

    @Test
    fun detectionRunsFromTheFirstReasonUntilTheLastOneEnds() = runBlocking {
        // Started undispatched, so the run loop is already waiting before the first request; each
        // yield lets it act on what changed.
        val run = launch(start = CoroutineStart.UNDISPATCHED) { coordinator.run() }
        coordinator.requestImpactDetection(ImpactDetectionReason.Driving)
        yield()
        coordinator.requestImpactDetection(ImpactDetectionReason.Impact)
        // Impact was requested before Driving ended, so a reason stays open and nothing is torn
        // down.
        coordinator.endImpactRequest(ImpactDetectionReason.Driving)
        yield()
        assertEquals(listOf("manager built", "listeners set"), calls)
        coordinator.endImpactRequest(ImpactDetectionReason.Impact)
        yield()
        assertEquals(listOf("manager built", "listeners set", "listeners cleared", "manager cleared"), calls)
        run.cancel()
    }

    @Test
    fun anEngineThatRefusesTheListenersEndsTheRunAndIsClearedAgain() = runBlocking {
        failSetListeners = true
        coordinator.requestImpactDetection(ImpactDetectionReason.Moving)
        // The proxy throws IllegalStateException, yet run ends with FilterEngineException; the
        // expected log ends with the listeners cleared and has no manager clear.
        val thrown = runCatching { coordinator.run() }.exceptionOrNull()
        assertTrue(thrown is FilterEngineException)
        assertEquals(listOf("manager built", "listeners set", "listeners cleared"), calls)
    }
}
