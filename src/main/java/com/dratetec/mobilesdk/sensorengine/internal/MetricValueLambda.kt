/*
 * Records the value under the metric name in each of the reporter's recorders, in iteration order;
 * an empty recorder collection records nothing, and an entry that is not a MetricRecorder throws
 * ClassCastException.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.MetricRecorder
import app.sensor.MetricsReporter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Records one value of the metric in every recorder.
 */
class MetricValueLambda(
    private val reporter: MetricsReporter,
    private val metricName: String,
    private val value: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reporter.recorders.forEach { (it as MetricRecorder).recordValue(metricName, value) }
    }
}
