package com.talvario.drivewell.features.familysharing.data.model

import com.google.gson.annotations.SerializedName

/**
 * The family groups the user belongs to or is invited to.
 */
data class UserGroups(
    @SerializedName("results")
    val results: List<UserGroup>? = null,
) {
    data class UserGroup(
        @SerializedName("group_id")
        val groupId: Long,
        @SerializedName("membership_status")
        val membershipStatus: MembershipStatus? = null,
        @SerializedName("members")
        val members: List<MemberProfile> = emptyList(),
    )
}
