/*
 * Forwards maxCount and maxAge unchanged to the repository's purge_8Mi8wO0.
 */
package com.talvario.mobilesdk.drivedetector.internal.trip.repository

internal suspend fun TripRepository.purge(maxCount: Long, maxAge: Long) = purge_8Mi8wO0(maxCount, maxAge)
