/*
 * Carries an operating-system location fix together with the event time used for queue ordering.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

data class LocationEvent(
    override val time: DdTime,
    val payload: OsLocation,
) : Event()
