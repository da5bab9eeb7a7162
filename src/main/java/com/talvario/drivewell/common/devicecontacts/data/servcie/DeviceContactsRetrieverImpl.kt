/*
 * Looks a phone number up in the device's address book through the contacts provider's
 * phone-lookup URI. It returns the first matching row's display name, split into a first and last
 * name, together with the number stored for that row. retrieveContactSync runs the blocking query
 * on the caller's thread. retrieveContact wraps that same call in a flow that emits one value and
 * runs on the IO dispatcher.
 */
package com.talvario.drivewell.common.devicecontacts.data.servcie

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.talvario.drivewell.app.UserContactsService
import com.talvario.drivewell.common.devicecontacts.data.model.DeviceContactInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeviceContactsRetrieverImpl(private val context: Context) : DeviceContactsRetriever {

    /**
     * Each collection runs one lookup and emits its single result, which may be null; flowOn keeps
     * the blocking query off the collector's dispatcher.
     */
    override fun retrieveContact(contactInfo: UserContactsService.ContactInfo): Flow<DeviceContactInfo?> =
        flow { emit(retrieveContactSync(contactInfo)) }.flowOn(Dispatchers.IO)

    /**
     * Null when the number is in no contact, or when the address book cannot be read (no
     * permission).
     */
    override fun retrieveContactSync(contactInfo: UserContactsService.ContactInfo): DeviceContactInfo? {
        // Uri.encode escapes characters such as '+' or spaces, so the whole number stays one path
        // segment of the filter URI.
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(contactInfo.phoneNumber)
        )
        return try {
            // If query returns null, the safe call skips the block and the method returns null.
            // use closes the cursor on every path, including the early return when there are no
            // rows.
            context.contentResolver.query(
                uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.NUMBER),
                null, null, null
            )?.use { cursor ->
                if (!cursor.moveToFirst()) return null
                // Example: "Jo Ann Lee" gives the first name "Jo" and the last name "Ann Lee".
                // "Jo" alone gives the first name "Jo" and a null last name, because
                // substringAfter falls back to "" and ifEmpty turns that into null. A null name
                // becomes an empty first name.
                val name = cursor.getString(0)?.trim().orEmpty()
                DeviceContactInfo(
                    firstName = name.substringBefore(' '),
                    lastName = name.substringAfter(' ', "").ifEmpty { null },
                    phoneNumber = cursor.getString(1)
                )
            }
        } catch (e: SecurityException) {
            // Only SecurityException is caught here; any other exception from the provider reaches
            // the caller, or fails the flow.
            null
        }
    }
}
