/*
 * Gson maps the back end's membership_status strings, such as "invite_pending", to these
 * constants.
 */
package com.talvario.drivewell.features.familysharing.data.model

import com.google.gson.annotations.SerializedName

enum class MembershipStatus {
    @SerializedName("invite_pending")
    INVITE_PENDING,

    @SerializedName("active")
    ACTIVE,

    @SerializedName("declined")
    DECLINED,
}
