/*
 * Stores, for each WhatsNew value, whether its notice should still be shown, in a preferences
 * DataStore file named whats_new. Each value's enum name is its boolean key. A key that was never
 * written reads as true, and setShowWhatsNew only ever writes false. So a notice counts as
 * showable until it is first marked, and stays hidden after that.
 */
package com.dorrarex.passwordmanager.data.whatsnew

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import unnamed.WhatsNewDataStore

class WhatsNewDataStoreImpl(
    applicationContext: Context,
    private val appScope: CoroutineScope
) : WhatsNewDataStore {

    /**
     * The store runs on its own IO scope with a SupervisorJob, independent of the injected
     * appScope.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { applicationContext.preferencesDataStoreFile("whats_new") }
    )

    override suspend fun setShowWhatsNew(whatsNew: WhatsNew) {
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(whatsNew.name)] = false
        }
    }

    override suspend fun shouldShowWhatsNew(whatsNew: WhatsNew): Boolean {
        val preferences = dataStore.data.first()
        // Example: before SHOW_FILES_WHATS_NEW is marked, the key is absent and this returns true;
        // after setShowWhatsNew it returns false.
        return preferences[booleanPreferencesKey(whatsNew.name)] ?: true
    }
}
