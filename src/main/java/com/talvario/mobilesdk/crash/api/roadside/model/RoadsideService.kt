/*
 * Value type for one offered roadside service; phoneNumber may be null.
 */
package com.talvario.mobilesdk.crash.api.roadside.model

data class RoadsideService(
    val id: String,
    val type: String,
    val name: String,
    val phoneNumber: String?,
)
