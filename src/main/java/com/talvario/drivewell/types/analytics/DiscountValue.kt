package com.talvario.drivewell.types.analytics

/**
 * A discount shown to the user, logged as the value of its events.
 */
data class DiscountValue(val value: Double?) {
    override fun toString(): String = value?.toString().orEmpty()
}
