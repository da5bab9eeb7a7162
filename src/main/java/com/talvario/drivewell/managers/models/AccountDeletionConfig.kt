package com.talvario.drivewell.managers.models

import m4.b

/**
 * Both flags default to null, so an unset value stays distinct from false.
 */
data class AccountDeletionConfig(
        @b("enabled") val isAccountDeletionEnabled: Boolean? = null,
        @b("brickwall_dismissible") val isBrickWallDismissible: Boolean? = null
)
