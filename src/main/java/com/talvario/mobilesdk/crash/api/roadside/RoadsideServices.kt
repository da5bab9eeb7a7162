/*
 * Groups the two roadside request services, EMS and tow, behind one interface.
 */
package com.talvario.mobilesdk.crash.api.roadside

interface RoadsideServices {
    val emsService: EmsService

    val towService: TowService
}
