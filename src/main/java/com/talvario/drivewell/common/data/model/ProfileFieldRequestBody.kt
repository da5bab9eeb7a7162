/*
 * Serializes a field name, value and user id under the same snake_case keys ProfileField uses,
 * with user_id as a Long.
 */
package com.talvario.drivewell.common.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileFieldRequestBody(

    @SerialName("field_name")
    val fieldName: String,
    @SerialName("field_value")
    val fieldValue: String,
    @SerialName("user_id")
    val userId: Long
)
