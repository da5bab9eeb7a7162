/*
 * Returns contacts directly from ContactDataStoreManager with no caching or mapping, so the list
 * and its order are exactly what getAllContacts gives.
 */
package com.talvario.drivewell.features.crashAssist.data.repository

import com.talvario.drivewell.features.crashAssist.data.local.ContactDataStoreManager
import com.talvario.drivewell.features.crashAssist.data.model.Contact

class ContactRepositoryImpl(
    private val contactDataStoreManager: ContactDataStoreManager,
) : ContactRepository {
    override suspend fun getContacts(): List<Contact> = contactDataStoreManager.getAllContacts()
}
