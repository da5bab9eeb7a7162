/*
 * Exposes LocationProviderStatus.missing as a Kotlin property by delegating to
 * LocationProviderStatusKt.getMissing.
 */
package com.talvario.mobilesdk.drivedetector.internal.locationprovider

internal val LocationProviderStatus.missing: Boolean
    get() = LocationProviderStatusKt.getMissing(this)
