/*
 * Models a paginated list of a user's profile fields as Gson maps it from JSON keys: a total
 * count, page links, next and previous values of any type, and result entries, each with its own
 * links and dates.
 */
package com.talvario.drivewell.features.userConsent.data.model

import java.util.Date
import com.google.gson.annotations.SerializedName

data class ProfileFields(
    @SerializedName("count")
    val count: Int,
    @SerializedName("_links")
    val links: Links,
    @SerializedName("next")
    val next: Any,
    @SerializedName("previous")
    val previous: Any,
    @SerializedName("results")
    val results: List<ProfileField>
) {
    /**
     * Builds an empty page with count 0, a blank self link, empty strings for next and previous,
     * and no results.
     */
    constructor() : this(0, Links(""), "", "", emptyList())

    data class ProfileField(
        @SerializedName("access_type")
        val accessType: String,
        @SerializedName("field_name")
        val fieldName: String,
        @SerializedName("field_value")
        val fieldValue: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("_links")
        val links: Links,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("created_date")
        val createdDate: Date,
        @SerializedName("last_modified_date")
        val lastModifiedDate: Date
    ) {
        // Unlike the page-level Links below, an entry's links carry a user link as well as self.
        data class Links(
            @SerializedName("self")
            val self: String,
            @SerializedName("user")
            val user: String
        )
    }

    data class Links(
        @SerializedName("self")
        val self: String
    )
}
