/*
 * Serializable holder for one string value stored under the JSON key field_value.
 */
package com.talvario.drivewell.common.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteFieldValue(
    @SerialName("field_value") val fieldValue : String
)
