package app.sensor

import android.os.Build
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

/** The scope a run of the engine's pipeline works in. */
typealias SensorEngineScope = CoroutineScope

/** The engine's recording manager, under the name the pipeline gives it. */
typealias RecordingManager = api.RecordingManager

/** The prefix of the metrics that the engine's core pipeline records. */
const val THREAD_SD_CORE_PREFIX = "SdCore_"

/** The metric of the time between two records of the processed flow. */
const val PERF_TAG_ANOMALY = "anomaly"

/**
 * A recording runs as a simulation when it runs on an emulator: its data are no real drive. A
 * car's head unit (AAOS) is a real device.
 */
fun calculateIsSimulation(recordingConfig: RecordingConfiguration): Boolean =
    !recordingConfig.isAaos && (Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu")

/**
 * The hash of the platform a recording runs on, which its data are reported under: the kind of
 * platform (a simulation, a car's head unit or a phone) with the build that runs it.
 */
fun resolvePlatformIdHash(recordingConfig: RecordingConfiguration, isSimulation: Boolean): String {
    val platform = when {
        isSimulation -> "simulation"
        recordingConfig.isAaos -> "aaos"
        else -> "android"
    }
    return "%08x".format("$platform:${Build.FINGERPRINT}".hashCode())
}

/**
 * Overrides of the engine's global scope that a coroutine context may carry: with them, the
 * pipeline's upstream is shared in that context's scope, so one collection serves its collectors.
 */
class GlobalScopeOverrides : AbstractCoroutineContextElement(GlobalScopeOverrides) {
    companion object Key : CoroutineContext.Key<GlobalScopeOverrides>

    fun <T> safeSharedFlowWrap(context: CoroutineContext, flow: Flow<T>): Flow<T> =
        flow.shareIn(CoroutineScope(context), SharingStarted.WhileSubscribed())
}

/** The global-scope overrides this context carries, or null. */
val CoroutineContext.globalScopeOverrides: GlobalScopeOverrides?
    get() = this[GlobalScopeOverrides]

/** Records, under [prefix] and [tag], the time in nanoseconds from one record of the flow to the next. */
fun <T> Flow<T>.perfTags(prefix: String, tag: String): Flow<T> = flow {
    var last = System.nanoTime()
    collect {
        val now = System.nanoTime()
        Metrics.INSTANCE.recordValue(prefix + tag, now - last)
        last = now
        emit(it)
    }
}
