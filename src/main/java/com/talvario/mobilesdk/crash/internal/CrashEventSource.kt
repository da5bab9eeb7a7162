/*
 * Implements RoadsideServices by delegating every member to a RoadsideServicesImpl built from the
 * EMS sink and the tow repository.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.roadside.RoadsideServices

internal class CrashEventSource(
    towService: RoadsideRepository,
    emsService: CrashEventSink,
) : RoadsideServices by RoadsideServicesImpl(emsService, towService)
