package com.talvario.drivewell.common.devicecontacts.data.servcie

import com.talvario.drivewell.app.UserContactsService
import com.talvario.drivewell.common.devicecontacts.data.model.DeviceContactInfo
import kotlinx.coroutines.flow.Flow

/**
 * Looks a contact up in the device's address book by its phone number.
 */
interface DeviceContactsRetriever {
    fun retrieveContact(contactInfo: UserContactsService.ContactInfo): Flow<DeviceContactInfo?>

    fun retrieveContactSync(contactInfo: UserContactsService.ContactInfo): DeviceContactInfo?
}
