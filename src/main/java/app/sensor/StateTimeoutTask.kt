/*
 * Provides a collector source that suspends for a state's timeout and then yields timeout data
 * stamped with the current time. createSource hands out the awaitStateTimeout function itself as
 * that source. processData always throws, so this collector's data comes only from that source.
 */
package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.sensor.SensorEngineLoggerHub

internal class StateTimeoutTask(
    private val timeProvider: TimeProvider3,
    coroutineScope: CoroutineScope
) : BaseCollector(coroutineScope) {

    /** Waits for a given amount of time, then reports a timeout event
     * after that. */
    private suspend fun awaitStateTimeout(state: TimeoutState): StateTimeoutData {
        // Seconds are converted to milliseconds for delay, so 30 becomes 30000.
        val waitTimeMillis = TimeUnit.SECONDS.toMillis(state.timeoutSeconds)
        delay(waitTimeMillis)

        SensorEngineLoggerHub.d(
            javaClass.simpleName,
            "State timeout expired."
        )

        return StateTimeoutData(timeProvider.currentTime())
    }

    override suspend fun processData(
        state: SensorState,
        data: BaseData
    ): Nothing =
        throw IllegalStateException("unused")

    override fun createSource(): suspend (TimeoutState) -> StateTimeoutData = ::awaitStateTimeout
}
