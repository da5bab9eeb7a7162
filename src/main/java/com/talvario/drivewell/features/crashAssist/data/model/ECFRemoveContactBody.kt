/*
 * kotlinx-serialized request body that identifies a contact by phone_number and id.
 */
package com.talvario.drivewell.features.crashAssist.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ECFRemoveContactBody(
    @SerialName("phone_number")
    val phoneNumber: String,
    val id: Long,
)
