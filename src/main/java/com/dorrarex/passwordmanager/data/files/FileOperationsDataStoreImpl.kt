/*
 * Keeps two one-time warning flags in a Preferences DataStore. Each getter reads one snapshot and
 * returns true when the flag was never written, and each setter stores false so the warning stays
 * hidden from then on. Calling clear removes every key, so both getters return true again.
 */
package com.dorrarex.passwordmanager.data.files

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import unnamed.ContextFileProducer
import unnamed.FileOperationsDataStore

class FileOperationsDataStoreImpl(
    applicationContext: Context,
    private val appScope: CoroutineScope
) : FileOperationsDataStore {

    /**
     * The store gets its own IO scope with a SupervisorJob, so a failed child job does not cancel
     * the scope.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = ContextFileProducer(applicationContext, 7)
    )

    override suspend fun shouldShowViewFileInAppWarning(): Boolean =
        dataStore.data.first()[showViewFileInAppWarningKey] ?: true

    override suspend fun setShouldShowViewFileInAppWarning() {
        dataStore.edit { preferences -> preferences[showViewFileInAppWarningKey] = false }
    }

    override suspend fun shouldNotifyStorageCapacityLimit(): Boolean =
        dataStore.data.first()[storageLimitWarningKey] ?: true

    override suspend fun setShouldNotifyStorageCapacityLimit() {
        dataStore.edit { preferences -> preferences[storageLimitWarningKey] = false }
    }

    /**
     * Only keys in this store's file are removed.
     */
    suspend fun clear() {
        dataStore.edit { preferences -> preferences.clear() }
    }

    private companion object {
        /**
         * These strings are the stored key names, so renaming either one brings its warning back
         * for existing users.
         */
        private val showViewFileInAppWarningKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOW_VIEW_FILE_IN_APP_WARNING")
        private val storageLimitWarningKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOW_STORAGE_LIMIT_WARNING")
    }
}
