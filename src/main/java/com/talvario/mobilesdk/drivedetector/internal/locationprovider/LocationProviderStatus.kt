package com.talvario.mobilesdk.drivedetector.internal.locationprovider

/**
 * Data class equality lets unchanged status lists be recognised as equal and suppressed.
 */
data class LocationProviderStatus(
    /**
     * the name of this provider
     */
    val name: String,
    /**
     * whether the Drive Detector needs this provider to operate, or whether it is only useful if available
     */
    val required: Boolean,
    /**
     * whether the provider is currently available
     */
    val available: Boolean
)
