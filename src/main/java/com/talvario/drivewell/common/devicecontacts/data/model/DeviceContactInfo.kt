package com.talvario.drivewell.common.devicecontacts.data.model

/**
 * A contact as the device's address book holds it.
 */
data class DeviceContactInfo(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?
)
