/*
 * Repeatedly re-emits an integer value through a WindowedCollector, every ten seconds, for as long
 * as the coroutine lives.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.FlowCollector

import app.sensor.PhoneConfiguration
import kotlinx.coroutines.delay

class TimedWindowLambda(private val config: PhoneConfiguration) : suspend (FlowCollector<Any?>, Int) -> Unit {

    constructor(config: PhoneConfiguration, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(config)

    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Int) {
        val unit = TimeUnit.SECONDS
        // Seconds are converted to milliseconds: 0 s gives a 0 ms first delay, and 10 s gives a
        // 10000 ms period.
        val toMillis = unit.toMillis(0)
        val toMillis1 = unit.toMillis(10)
        val windowed = WindowedCollector(collector, value)
        // The value goes out after the first delay and again at each period, until the next value.
        delay(toMillis)
        // The loop has no exit and ends only when the coroutine is cancelled, which delay checks.
        while (true) {
            windowed()
            delay(toMillis1)
        }
    }
}
