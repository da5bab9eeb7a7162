package com.talvario.drivewell.features.familysharing.data.model

import com.google.gson.annotations.SerializedName

/**
 * A member of the user's family group.
 */
data class MemberProfile(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("membership_status")
    val membershipStatus: MembershipStatus? = null,
) {
    /**
     * The initials shown in the member's icon, e.g. "AL" for Ann Lee.
     */
    val initials: String
        get() = listOfNotNull(firstName, lastName).mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("")
}
