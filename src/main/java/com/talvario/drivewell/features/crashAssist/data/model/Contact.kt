package com.talvario.drivewell.features.crashAssist.data.model

/**
 * An emergency contact as stored on the device (as JSON, through Gson).
 */
data class Contact(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String,
)
