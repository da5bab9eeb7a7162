/*
 * Casts each of the reporter's recorders to MetricRecorder and counts the named metric once in it;
 * with no recorders nothing is counted, and an entry of another type throws ClassCastException.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.MetricRecorder
import app.sensor.MetricsReporter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Counts one occurrence of the metric in every recorder.
 */
class MetricEventLambda(
    private val reporter: MetricsReporter,
    private val metricName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reporter.recorders.forEach { (it as MetricRecorder).count(metricName) }
    }
}
