package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.ServiceAction
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** J36: the recording service is in the foreground exactly while one of the engine's inputs asks for it. */
class ForegroundServiceCoordinatorTest {
    private val calls = mutableListOf<String>()
    private val recording = MutableStateFlow(false)

    private inline fun <reified T> part(name: String, crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            synchronized(calls) { calls += "$name.${method.name}${args?.firstOrNull()?.takeIf { it is Boolean }?.let { "($it)" } ?: ""}" }
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun coordinator(serviceManager: ServiceManager = part("service")) = ForegroundServiceCoordinator(
        part("sdkConfiguration") { if (it == "observe") flowOf(mapOf("enabled" to true)) else null },
        part("recording") { if (it == "observeState") recording else null },
        part("geofences") { if (it == "updates") emptyFlow<Boolean>() else null },
        serviceManager,
        part("nolo") { if (it == "getUpdates") flowOf(false) else null },
        part("permissionWatcher"),
        part("build"),
        part("manifest"),
    )

    private suspend fun awaitCall(call: String) = withTimeout(5_000) {
        while (synchronized(calls) { call !in calls }) yield()
    }

    @Test
    fun theServiceFollowsTheRecordingState() = runBlocking {
        val sync = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { coordinator().sync() }
        awaitCall("service.stopForeground")
        recording.value = true
        awaitCall("service.startForeground(true)")
        recording.value = false
        withTimeout(5_000) { while (synchronized(calls) { calls.count { it == "service.stopForeground" } } < 2) yield() }
        sync.cancel()
        // Below Android 14 the location permission watcher is not needed by the service.
        assertEquals(1, calls.count { it == "permissionWatcher.stop" })
    }

    @Test
    fun eachActionReachesTheServiceAndAFailureStaysInside() {
        val coordinator = coordinator()
        ServiceAction.values().forEach { coordinator.applyServiceState(it) }
        assertEquals(listOf("service.startForeground(true)", "service.startForeground(false)", "service.stopForeground"), calls)
        coordinator(part("failing") { throw IllegalStateException("not allowed now") }).applyServiceState(ServiceAction.START)
    }
}
