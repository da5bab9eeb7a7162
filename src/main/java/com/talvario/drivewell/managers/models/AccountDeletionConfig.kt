package com.talvario.drivewell.managers.models

import com.google.gson.annotations.SerializedName as b

/**
 * Both flags default to null, so an unset value stays distinct from false.
 */
data class AccountDeletionConfig(
        @b("enabled") val isAccountDeletionEnabled: Boolean? = null,
        @b("brickwall_dismissible") val isBrickWallDismissible: Boolean? = null
)
