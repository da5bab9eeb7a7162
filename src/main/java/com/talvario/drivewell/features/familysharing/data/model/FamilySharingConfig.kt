package com.talvario.drivewell.features.familysharing.data.model

import com.google.gson.annotations.SerializedName

/**
 * Family sharing settings from the remote config key "mobileui:family_sharing_config".
 */
data class FamilySharingConfig(
    @SerializedName("family_size_constraints_enabled")
    val familySizeConstraintsEnabled: Boolean = false,
    @SerializedName("min_family_size")
    val minFamilySize: Int = 0,
    @SerializedName("max_family_size")
    val maxFamilySize: Int = Int.MAX_VALUE,
    @SerializedName("show_close_button")
    val showCloseButton: Boolean = true,
    @SerializedName("show_family_details")
    val showFamilyDetails: Boolean = true,
)
