package com.talvario.drivewell.features.crashAssist.data.repository

import com.talvario.drivewell.features.crashAssist.data.model.Contact

/**
 * The emergency contacts kept on the device.
 */
interface ContactRepository {
    suspend fun getContacts(): List<Contact>
}
