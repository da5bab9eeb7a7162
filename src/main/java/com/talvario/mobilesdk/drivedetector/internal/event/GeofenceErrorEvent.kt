/*
 * Records a geofence error by its integer error code and time.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

data class GeofenceErrorEvent(
    override val time: DdTime,
    val errorCode: Int,
) : Event()
