package androidx.compose.ui.text.font

import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * R8's group of exception-handler lambdas under the name the engine graph uses; kind 1 is the
 * engine scope's handler: what a coroutine of the scope throws is logged, and the scope goes on.
 */
@Suppress("ClassName")
class i_2(private val kind: Int) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SensorEngineLoggerHub.logError("SensorEngineScope", "Uncaught exception in the engine's scope", emptyMap<String, String>(), exception)
    }
}
