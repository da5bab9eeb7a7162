/*
 * Implements CrashAssistDataStoreManager over one preferences DataStore. Contact calls are
 * delegated to a ContactDataStoreManagerImpl built on that same store, and the feedback field id
 * is kept under its own int key.
 */
package com.talvario.drivewell.features.crashAssist.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.talvario.drivewell.common.di.AppUserPreferences
import kotlinx.coroutines.flow.first

/**
 * Keeps the contacts through ContactDataStoreManagerImpl, in the same store.
 */
class CrashAssistDataStoreManagerImpl(
    @AppUserPreferences private val dataStore: DataStore<Preferences>,
) : CrashAssistDataStoreManager, ContactDataStoreManager by ContactDataStoreManagerImpl(dataStore) {

    companion object {
        val FEEDBACK_FIELD_ID_KEY = intPreferencesKey("crash_assist_feedback_field_id")
    }

    /**
     * Reads one snapshot of the store; the result is null until saveFeedbackFieldId has stored a
     * value.
     */
    override suspend fun getFeedbackFieldId(): Int? = dataStore.data.first()[FEEDBACK_FIELD_ID_KEY]

    override suspend fun saveFeedbackFieldId(id: Int) {
        dataStore.edit { it[FEEDBACK_FIELD_ID_KEY] = id }
    }
}
