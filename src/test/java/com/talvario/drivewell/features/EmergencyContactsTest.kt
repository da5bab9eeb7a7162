/*
 * Checks the on-device emergency contact store on a preferences DataStore in a temporary file.
 * Three contacts are saved, two of them with the same number; contacts are then removed by number
 * and the rest is read back through the repository.
 */
package com.talvario.drivewell.features

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.talvario.drivewell.features.crashAssist.data.local.CrashAssistDataStoreManagerImpl
import com.talvario.drivewell.features.crashAssist.data.model.Contact
import com.talvario.drivewell.features.crashAssist.data.repository.ContactRepositoryImpl
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The emergency contacts kept on the device. */
class EmergencyContactsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun removingANumberDropsEveryContactWithItAndNothingElse() = runTest {
        // backgroundScope ties the DataStore's coroutines to the test, so they are cancelled when
        // runTest ends.
        val store = CrashAssistDataStoreManagerImpl(
            PreferenceDataStoreFactory.create(scope = backgroundScope) { folder.newFile("user.preferences_pb") }
        )
        assertTrue(store.saveContact(Contact("Ann", "Lee", "+15550001")))
        assertTrue(store.saveContact(Contact("Bob", null, "+15550002")))
        // Same number as the first contact but a different last name. The save is still expected
        // to succeed, leaving two entries with that number.
        assertTrue(store.saveContact(Contact("Ann", "L.", "+15550001")))

        // Removal is expected to drop both entries with this number. A number with no match
        // returns false and leaves the list as it is.
        assertTrue(store.removeContactByNumber("+15550001"))
        assertFalse(store.removeContactByNumber("+15550009"))
        assertEquals(listOf(Contact("Bob", null, "+15550002")), ContactRepositoryImpl(store).getContacts())
    }
}
