/*
 * Holds one profile field record for kotlinx.serialization, where each SerialName maps a
 * snake_case JSON key, including _links, onto a camelCase property.
 */
package com.talvario.drivewell.common.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileField(
    val id : Int,
    @SerialName("user_id")
    val userId : Int,
    @SerialName("field_name")
    val fieldName : String,
    @SerialName("field_value")
    val fieldValue : String,
    @SerialName("access_type")
    val accessType: String,
    @SerialName("created_date")
    val createdDate: String,
    @SerialName("last_modified_date")
    val lastModifiedDate: String,
    @SerialName("_links")
    val links: Links
) {
    /**
     * Decoding fails if either the self or the user key is absent, since neither property has a
     * default.
     */
    @Serializable
    data class Links(
        val self: String,
        val user: String
    )
}
