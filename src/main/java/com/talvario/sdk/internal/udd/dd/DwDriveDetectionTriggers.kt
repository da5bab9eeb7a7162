package com.talvario.sdk.internal.udd.dd

/** The receivers that wake the legacy background trip detector. */
interface DwDriveDetectionTriggers {
    fun enable()

    fun disable()
}
