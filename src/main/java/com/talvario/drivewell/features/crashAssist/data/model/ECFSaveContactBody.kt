/*
 * kotlinx-serialized contact body: first_name, last_name and phone_number may each be null, while
 * id is required.
 */
package com.talvario.drivewell.features.crashAssist.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ECFSaveContactBody(
    @SerialName("first_name")
    val firstName: String?,
    @SerialName("last_name")
    val lastName: String?,
    @SerialName("phone_number")
    val phoneNumber: String?,
    val id: Long,
)
