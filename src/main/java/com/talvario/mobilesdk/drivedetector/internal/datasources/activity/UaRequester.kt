/*
 * Describes a requester that hands out start and stop requests with an interval and an active
 * flag, reports whether it is working, and runs as a suspending task.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

interface UaRequester {
    data class Config(
        val stopDelay: Duration,
    ) {
        companion object {
            val DEFAULT = Config(
                stopDelay = 3.seconds
            )
        }
    }

    interface Request {
        fun start(interval: Duration, active: Boolean)
        fun stop()
    }

    fun newRequest(): Request

    fun isWorking(): Boolean
    suspend fun run()
}
