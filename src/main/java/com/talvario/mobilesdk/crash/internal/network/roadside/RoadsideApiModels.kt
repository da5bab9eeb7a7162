/*
 * Roadside requests and services as the server sends them, with the same fields as the
 * roadside_request and roadside_service rows.
 */
package com.talvario.mobilesdk.crash.internal.network.roadside

import kotlinx.serialization.Serializable

@Serializable
data class RoadsideRequestApiModel(val id: String, val crashId: String, val type: String, val status: String)

/**
 * A phoneNumber absent from the JSON decodes as null.
 */
@Serializable
data class RoadsideServiceApiModel(val id: String, val type: String, val name: String, val phoneNumber: String? = null)
