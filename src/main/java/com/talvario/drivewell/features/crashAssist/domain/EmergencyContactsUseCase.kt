/*
 * Each call returns a cold flow on the IO dispatcher that sends one request through
 * EmergencyContactsService and passes every answer through syncLocal. syncLocal is the only code
 * here that rewrites the device copy in CrashAssistDataStoreManager. After any successful read,
 * save or removal, the store holds the back end's list. Errors pass through unchanged and leave
 * the store as it was. The user id is read from UserManager whenever a request is built.
 */
package com.talvario.drivewell.features.crashAssist.domain

import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.common.util.DispatcherProvider
import com.talvario.drivewell.features.crashAssist.data.local.CrashAssistDataStoreManager
import com.talvario.drivewell.features.crashAssist.data.model.Contact
import com.talvario.drivewell.features.crashAssist.data.model.ECFApiResponse
import com.talvario.drivewell.features.crashAssist.data.model.ECFRemoveContactBody
import com.talvario.drivewell.features.crashAssist.data.service.EmergencyContactsService
import com.talvario.drivewell.features.crashAssist.util.asECFSaveContactBodyDomain
import com.talvario.sdk.UserManager
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The user's emergency contacts, kept on the back end and mirrored on the device. Every call
 * emits the contacts as they stand after it, or the back end's error.
 */
class EmergencyContactsUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val crashAssistDataStoreManager: CrashAssistDataStoreManager,
    private val emergencyContactsService: EmergencyContactsService,
    private val userManager: Lazy<UserManager>,
) {
    /**
     * Read through the Lazy on every access, so UserManager is first obtained when the first
     * request is built.
     */
    private val userId get() = userManager.get().userID

    private val contactsUrl get() = "/mobile/v1/users/$userId/emergency_contacts"

    /**
     * The device's copy is emitted first, then the back end's list, which replaces it.
     */
    fun getContacts(): Flow<CommonResult<List<Contact>, ServerErrorResponse.ApiV1>> = flow {
        // Emitting the stored list first lets a collector show contacts before the network
        // answers; an empty store gives a success with an empty list, not an error.
        emit(CommonResult.Success(crashAssistDataStoreManager.getAllContacts()))
        // Each result of the request, success or error, follows as a further emission, so a single
        // service answer gives collectors two values in all.
        emergencyContactsService.getAllContacts(contactsUrl, emptyMap(), false)
            .collect { emit(syncLocal(it)) }
    }.flowOn(dispatcherProvider.io)

    fun saveContact(contact: Contact): Flow<CommonResult<List<Contact>, ServerErrorResponse.ApiV1>> = flow {
        emergencyContactsService.saveEmergencyContact(contactsUrl, contact.asECFSaveContactBodyDomain(userId))
            .collect { emit(syncLocal(it)) }
    }.flowOn(dispatcherProvider.io)

    fun removeContact(phoneNumber: String): Flow<CommonResult<List<Contact>, ServerErrorResponse.ApiV1>> = flow {
        emergencyContactsService.removeContactByNumber(contactsUrl, ECFRemoveContactBody(phoneNumber, userId))
            .collect { emit(syncLocal(it)) }
    }.flowOn(dispatcherProvider.io)

    /**
     * A successful answer replaces the device's contacts with the back end's.
     */
    private suspend fun syncLocal(
        result: CommonResult<ECFApiResponse?, ServerErrorResponse.ApiV1>
    ): CommonResult<List<Contact>, ServerErrorResponse.ApiV1> = when (result) {
        is CommonResult.Success -> {
            // Entries with a null phone number are dropped, since the store removes contacts by
            // number; a null body or null list yields an empty list, which then empties the store.
            // For example, three remote entries with one missing its number leave two contacts.
            val remote = result.data?.contacts.orEmpty().mapNotNull { c -> c.phoneNumber?.let { Contact(c.firstName, c.lastName, it) } }
            // Every stored contact is removed first, so contacts deleted on the back end also
            // disappear from the device.
            crashAssistDataStoreManager.getAllContacts().forEach { local ->
                crashAssistDataStoreManager.removeContactByNumber(local.phoneNumber)
            }
            remote.forEach { crashAssistDataStoreManager.saveContact(it) }
            // The emitted list is the one built from the response, not a fresh read of the store.
            CommonResult.Success(remote)
        }
        is CommonResult.Error -> result
    }
}
