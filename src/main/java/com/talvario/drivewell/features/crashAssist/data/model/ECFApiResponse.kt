package com.talvario.drivewell.features.crashAssist.data.model

import com.google.gson.annotations.SerializedName

/**
 * The back end's answer to every emergency-contacts call: the user's contacts after the call.
 */
data class ECFApiResponse(
    @SerializedName("contacts")
    val contacts: List<ECFContact>? = null,
) {
    data class ECFContact(
        @SerializedName("first_name")
        val firstName: String? = null,
        @SerializedName("last_name")
        val lastName: String? = null,
        @SerializedName("phone_number")
        val phoneNumber: String? = null,
    )
}
