/*
 * Suspending operations on the contacts stored on the device: save one, read all, and remove by
 * phone number; save and remove return a Boolean.
 */
package com.talvario.drivewell.features.crashAssist.data.local

import com.talvario.drivewell.features.crashAssist.data.model.Contact

/**
 * The emergency contacts kept on the device.
 */
interface ContactDataStoreManager {
    suspend fun saveContact(newContact: Contact): Boolean

    suspend fun getAllContacts(): List<Contact>

    suspend fun removeContactByNumber(contactNumber: String): Boolean
}
