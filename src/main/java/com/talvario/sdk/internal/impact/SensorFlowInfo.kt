/*
 * Pairs the sensor engine version with its configuration JSON text.
 */
package com.talvario.sdk.internal.impact

data class SensorFlowInfo (
    val version: String,
    val config: String,
)
