/*
 * Keeps the contact list as one JSON array string under a single preferences key, decoding it with
 * Gson and re-encoding it on each change. saveContact and removeContactByNumber each read, modify
 * and write back inside one dataStore.edit block, while getAllContacts reads the first emitted
 * snapshot; a missing key is read as an empty array.
 */
package com.talvario.drivewell.features.crashAssist.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.talvario.drivewell.common.di.AppUserPreferences
import com.talvario.drivewell.features.crashAssist.data.model.Contact
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Stores the contact list as a JSON array in the preferences data store.
 */
class ContactDataStoreManagerImpl(
    @AppUserPreferences private val dataStore: DataStore<Preferences>,
) : ContactDataStoreManager {

    companion object {
        /**
         * The whole list lives under this one key, so each write replaces the entire array.
         */
        val CONTACT_LIST_KEY = stringPreferencesKey("contact_list_json")
    }

    private val gson = Gson()

    override suspend fun saveContact(newContact: Contact): Boolean {
        var isAdded = false
        dataStore.edit { prefs ->
            val currentListJson = prefs[CONTACT_LIST_KEY] ?: "[]"
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Contact objects rather than generic maps.
            val typeToken = object : TypeToken<MutableList<Contact>>() {}.type
            val currentList = gson.fromJson<MutableList<Contact>>(currentListJson, typeToken)
            val sizeOfList = currentList.size

            // There is no duplicate check: saving the same contact twice stores two entries, and
            // the list grows by one each time.
            currentList.add(newContact)
            val newListJson = gson.toJson(currentList)
            prefs[CONTACT_LIST_KEY] = newListJson
            val newSizeOfList = currentList.size

            if (newSizeOfList > sizeOfList) {
                isAdded = true
            }
        }

        return isAdded
    }

    override suspend fun getAllContacts(): List<Contact> {
        val contactList: List<Contact>? = dataStore.data
            .map { prefs ->
                val currentListJson = prefs[CONTACT_LIST_KEY] ?: "[]"
                val listType = object : TypeToken<List<Contact>?>() {}.type
                gson.fromJson<List<Contact>?>(currentListJson, listType)
            }
            .first()
        return contactList ?: emptyList()
    }

    override suspend fun removeContactByNumber(contactNumber: String): Boolean {
        var isRemoved = false
        dataStore.edit { prefs ->
            val currentListJson = prefs[CONTACT_LIST_KEY] ?: "[]"
            val typeToken = object : TypeToken<List<Contact>>() {}.type
            val currentList = gson.fromJson<List<Contact>>(currentListJson, typeToken)
            val sizeOfList = currentList.size

            // Drops every contact with that number; for example, two entries sharing it both
            // disappear in one call.
            val updatedList = currentList.filterNot { it.phoneNumber == contactNumber }

            val newSizeOfList = updatedList.size

            // Only rewrite the stored list when something was actually removed
            if (newSizeOfList != sizeOfList) {
                val newListJson = gson.toJson(updatedList)
                prefs[CONTACT_LIST_KEY] = newListJson
                isRemoved = true
            }
        }
        return isRemoved
    }
}
