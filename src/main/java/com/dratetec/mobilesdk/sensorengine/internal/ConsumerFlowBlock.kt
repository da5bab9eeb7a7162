/*
 * Logs one subscription per invocation with the consumer's name, then forwards every state from
 * the shared flow into this producer's channel.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Sends the shared recording states to one consumer, logging who subscribed.
 */
class ConsumerFlowBlock(
    private val states: Flow<Any?>,
    private val consumer: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        SensorEngineLoggerHub.logDebug("SensorStateController", "State observed", mapOf("consumer" to consumer), null)
        // send suspends while the channel buffer is full, which holds back this consumer's
        // collection.
        states.collect { scope.send(it) }
    }
}
