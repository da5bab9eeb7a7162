/*
 * Value type for one roadside request, tied to its crash by crashId.
 */
package com.talvario.mobilesdk.crash.api.roadside.model

data class RoadsideServiceRequest(
    val id: String,
    val crashId: String,
    val type: String,
    val status: String,
)
