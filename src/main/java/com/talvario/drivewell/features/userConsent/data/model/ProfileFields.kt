package com.talvario.drivewell.features.userConsent.data.model

import java.util.Date
import com.google.gson.annotations.SerializedName as b

data class ProfileFields(
    @b("count")
    val count: Int,
    @b("_links")
    val links: Links,
    @b("next")
    val next: Any,
    @b("previous")
    val previous: Any,
    @b("results")
    val results: List<ProfileField>
) {
    /**
     * Empty page with zero count, no results and empty strings for links, next and previous.
     */
    constructor() : this(0, Links(""), "", "", emptyList())

    data class ProfileField(
        @b("access_type")
        val accessType: String,
        @b("field_name")
        val fieldName: String,
        @b("field_value")
        val fieldValue: String,
        @b("id")
        val id: Int,
        @b("_links")
        val links: Links,
        @b("user_id")
        val userId: Int,
        @b("created_date")
        val createdDate: Date,
        @b("last_modified_date")
        val lastModifiedDate: Date
    ) {
        // Unlike the page-level Links, also carries the user link.
        data class Links(
            @b("self")
            val self: String,
            @b("user")
            val user: String
        )
    }

    data class Links(
        @b("self")
        val self: String
    )
}
