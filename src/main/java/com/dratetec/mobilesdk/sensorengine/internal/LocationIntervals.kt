package com.dratetec.mobilesdk.sensorengine.internal

/**
 * Turns the rates location configurations are given in into request intervals.
 */
object LocationIntervals {
    /**
     * The interval in milliseconds of a rate in hertz; a rate of 0 or less means no interval.
     */
    fun millis(hertz: Double): Long = if (hertz > 0.0) (1000.0 / hertz).toLong() else 0L
}
