/*
 * Checks ForegroundServiceCoordinator, which starts and stops the recording service's foreground
 * state from the engine's recording state and wake-ups, and passes each ServiceAction on to the
 * service. Each collaborator is a dynamic proxy from part. The proxy logs its calls into calls,
 * adding a Boolean first argument in brackets, and answers from a per-part lambda or falls back to
 * false or null. The sync test pushes states through the replaying recording flow and wake-ups
 * through wakeups, and it waits on the log between steps because sync runs on another thread.
 */
package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.ServiceAction
import com.dratetec.mobilesdk.sensorengine.internal.StateChangeType
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** The recording service is in the foreground while the engine's state asks for it, and from a wake-up until the next state. */
class ForegroundServiceCoordinatorTest {
    /**
     * The call log shared by every proxy. Each access is synchronized, since proxies are called
     * from Dispatchers.Default while the test thread reads the log.
     */
    private val calls = mutableListOf<String>()
    private val mode = ConfiguredMode("UBI", ModeConfigParams(RequestedMode.AUTOMATIC, NoLoState(false, false), sdk.SensorEngineState(false, false), GpsState.LOCATION_AUTHORIZED_ALWAYS, false), emptyFlow<Any>(), true)
    /**
     * Builds states that differ only in name and the final foreground flag.
     */
    private fun state(name: String, foreground: Boolean) = StateMachine(name, emptySet<Any>(), emptySet<Any>(),
        StateConfigParams(StateTransition(DrivingState3.UBI, null, StateChangeType.NO_CHANGE), mode, LocationRequestSettings(false)), false, true, foreground) { null }
    private val geofencing = state("UBI_GEOFENCING", false)
    /**
     * Replay 1 lets the coordinator see the geofencing state as soon as it subscribes.
     */
    private val recording = MutableSharedFlow<StateMachine>(replay = 1).apply { tryEmit(geofencing) }
    /**
     * Each new value is one wake-up. A StateFlow emits only on change, so every wake-up needs a
     * different number.
     */
    private val wakeups = MutableStateFlow(0)

    private inline fun <reified T> part(name: String, crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            synchronized(calls) { calls += "$name.${method.name}${args?.firstOrNull()?.takeIf { it is Boolean }?.let { "($it)" } ?: ""}" }
            // A Boolean method falls back to false when the lambda gives null, since null cannot
            // be unboxed into a primitive return.
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * The SDK configuration reports enabled and geofence updates are empty. The recording and
     * wake-up flows are the test's own.
     */
    private fun coordinator(serviceManager: ServiceManager = part("service")) = ForegroundServiceCoordinator(
        part("sdkConfiguration") { if (it == "observe") flowOf(mapOf("enabled" to true)) else null },
        part("recording") { if (it == "observeState") recording else null },
        part("geofences") { if (it == "updates") emptyFlow<Boolean>() else null },
        serviceManager,
        part("nolo") { if (it == "getUpdates") wakeups else null },
        part("permissionWatcher"),
        part("build"),
        part("manifest"),
    )

    /**
     * Polls the log with yield until the call appears, and fails after five seconds.
     */
    private suspend fun awaitCall(call: String) = withTimeout(5_000) {
        while (synchronized(calls) { call !in calls }) yield()
    }

    private suspend fun awaitCount(call: String, count: Int) = withTimeout(5_000) {
        while (synchronized(calls) { calls.count { it == call } } < count) yield()
    }

    @Test
    fun theServiceFollowsTheEngineStateAndEachWakeup() = runBlocking {
        // UNDISPATCHED runs sync on this thread until it first suspends, and it then continues on
        // Dispatchers.Default.
        val sync = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { coordinator().sync() }
        // The initial geofencing state does not ask for the foreground, so the first call is a
        // stop.
        awaitCall("service.stopForeground")
        recording.emit(state("UBI_MOVING", true))
        awaitCall("service.startForeground(true)")
        recording.emit(geofencing)
        // Counts calls instead of checking for presence, because an earlier stopForeground is
        // already in the log.
        awaitCount("service.stopForeground", 2)
        // A wake-up starts the service, the moving state keeps it, and the geofencing state stops it again.
        wakeups.value = 1
        awaitCount("service.startForeground(true)", 2)
        recording.emit(state("UBI_MOVING", true))
        recording.emit(geofencing)
        awaitCount("service.stopForeground", 3)
        // sync keeps collecting until cancelled, so it is cancelled before the log is read.
        sync.cancel()
        assertEquals(listOf("stopForeground", "startForeground(true)", "stopForeground", "startForeground(true)", "stopForeground"),
            calls.filter { it.startsWith("service.") }.map { it.removePrefix("service.") })
        // Below Android 14 the location permission watcher is not needed by the service.
        assertEquals(1, calls.count { it == "permissionWatcher.stop" })
    }

    @Test
    fun eachActionReachesTheServiceAndAFailureStaysInside() {
        val coordinator = coordinator()
        // Applies the actions in enum order: the first two start the foreground with true and with
        // false, and the last stops it.
        ServiceAction.values().forEach { coordinator.applyServiceState(it) }
        assertEquals(listOf("service.startForeground(true)", "service.startForeground(false)", "service.stopForeground"), calls)
        // Every service call throws here. The test passes only if applyServiceState keeps the
        // exception from escaping.
        coordinator(part("failing") { throw IllegalStateException("not allowed now") }).applyServiceState(ServiceAction.START)
    }
}
