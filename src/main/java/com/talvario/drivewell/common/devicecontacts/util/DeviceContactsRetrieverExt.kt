/*
 * Reduces a device contact lookup to a yes/no answer, either as a Flow of booleans or as an
 * immediate synchronous check.
 */
package com.talvario.drivewell.common.devicecontacts.util

import com.talvario.drivewell.app.UserContactsService
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits one Boolean for each value the lookup flow emits, true whenever that value is non-null.
 */
fun DeviceContactsRetriever.contactExists(contactInfo: UserContactsService.ContactInfo): Flow<Boolean> {
    return retrieveContact(contactInfo).map { it != null }
}

fun DeviceContactsRetriever.contactExistsSync(contactInfo: UserContactsService.ContactInfo): Boolean {
    return retrieveContactSync(contactInfo) != null
}
