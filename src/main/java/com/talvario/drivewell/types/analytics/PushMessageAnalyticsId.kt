package com.talvario.drivewell.types.analytics

/**
 * The analytics id a push message carries, logged as the value of its events.
 */
data class PushMessageAnalyticsId(val id: String?) {
    override fun toString(): String = id.orEmpty()
}
