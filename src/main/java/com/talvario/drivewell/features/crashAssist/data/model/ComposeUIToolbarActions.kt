package com.talvario.drivewell.features.crashAssist.data.model

/**
 * What a compose screen asks of the host's toolbar; a null field leaves that part as it is.
 */
data class ComposeUIToolbarActions(
    val titleText: String? = null,
    val titleResId: Int? = null,
    val enableBack: Boolean? = null,
)
