package com.talvario.mobilesdk.drivedetector.internal.trip

internal fun Trip.isPhantom(): Boolean = TripKt.isPhantom(this)

/**
 * Keeps at most maxCount trips (TripManager takes maxAge as the raw long of the Duration).
 */
internal suspend fun TripManager.purgeTrips(maxCount: Long, maxAge: kotlin.time.Duration) =
    purgeTrips_8Mi8wO0(maxCount, com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration.rawOf(maxAge))
