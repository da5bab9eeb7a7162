package com.talvario.sdk.util

/** What a backoff policy decides for the next attempt: try again after a delay, or give up. */
sealed class BackoffDecision {
    data class Retry(val delayMillis: Long) : BackoffDecision()

    object GiveUp : BackoffDecision() {
        override fun toString() = "GiveUp"
    }
}
