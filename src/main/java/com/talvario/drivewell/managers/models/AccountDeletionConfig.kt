/*
 * Gson maps the JSON keys "enabled" and "brickwall_dismissible" onto account-deletion flags, and
 * each flag stays null unless supplied.
 */
package com.talvario.drivewell.managers.models

import com.google.gson.annotations.SerializedName

data class AccountDeletionConfig(
        @SerializedName("enabled") val isAccountDeletionEnabled: Boolean? = null,
        @SerializedName("brickwall_dismissible") val isBrickWallDismissible: Boolean? = null
)
