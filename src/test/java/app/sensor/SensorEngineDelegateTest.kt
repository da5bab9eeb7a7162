/*
 * Checks that SensorEngineDelegate runs each engine command on the dispatcher its provider hands
 * out, not on the calling test thread. Two dynamic proxies stand in for its parts. The engine
 * proxy records each call with its arguments and the current thread's name. The provider proxy
 * answers every method with one single-thread dispatcher whose thread is named "engine".
 */
package app.sensor

import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import sdk.SensorEngineApi

/** The engine's commands are run on the engine's own dispatcher, whoever calls them. */
class SensorEngineDelegateTest {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "engine") }
    private val dispatcher = executor.asCoroutineDispatcher()
    private val commands = mutableListOf<String>()

    private val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SensorEngineApi::class.java)) { _, method, args ->
        commands += "${method.name}(${args.dropLast(1).joinToString()}) on ${Thread.currentThread().name.substringBefore(" @")}"
        // Returning Unit rather than suspending makes each command complete at once.
        Unit
    } as SensorEngineApi

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherProvider2::class.java)) { _, _, _ ->
        dispatcher
    } as DispatcherProvider2

    @After
    fun tearDown() {
        // Shuts down the executor so the thread named "engine" does not outlive the test.
        executor.shutdown()
    }

    @Test
    fun commandsRunOnTheEngineDispatcher() = runBlocking {
        val delegate = SensorEngineDelegate(engine, dispatchers)
        delegate.setCollecting(true)
        delegate.setPaused(false)
        delegate.refreshSensors()
        assertEquals(listOf("setCollecting(true) on engine", "setPaused(false) on engine", "refreshSensors() on engine"), commands)
    }
}
