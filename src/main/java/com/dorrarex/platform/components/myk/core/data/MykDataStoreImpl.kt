/*
 * Keeps the Myk email, auth-completed flag and last sent product state in a Preferences DataStore
 * file under the configured data directory, and exposes each as a Flow mapped from the store's
 * data. Writes go through edit, which applies changes as one transaction; the MutablePreferences
 * extensions only work on a MutablePreferences, such as inside an edit block.
 */
package com.dorrarex.platform.components.myk.core.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dorrarex.platform.components.myk.core.domain.models.ProductState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.DispatchersProvider
import unnamed.EmailAddress
import unnamed.MykCoreConfiguration
import unnamed.MykDataStore

internal class MykDataStoreImpl(
    configuration: MykCoreConfiguration,
    dispatchersProvider: DispatchersProvider,
) : MykDataStore {
    /**
     * The file producer runs lazily on first access, and store work runs on the io dispatcher
     * scope.
     */
    internal val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(dispatchersProvider.io),
    ) {
        File(configuration.mykDataDir, "myk.preferences_pb")
    }

    /**
     * A missing key becomes an empty address rather than null.
     */
    val email: Flow<EmailAddress> = dataStore.data.map { EmailAddress(it[emailKey].orEmpty()) }

    /**
     * Reads false until the flag has been written.
     */
    val authCompleted: Flow<Boolean> = dataStore.data.map { it[authCompletedKey] ?: false }

    override suspend fun saveEmail(email: String) {
        dataStore.edit { prefs ->
            prefs[emailKey] = email
        }
    }

    val lastProductStateSent: Flow<ProductState?>
        get() = dataStore.data.map {
            // A missing key gives null; a stored name that matches no ProductState constant makes
            // valueOf throw, failing the flow.
            it[lastProductStateSentKey]?.let { ProductState.valueOf(it) }
        }

    private fun MutablePreferences.saveEmail(email: String) {
        this[emailKey] = email
    }

    internal fun MutablePreferences.saveLastProductStateSent(state: ProductState) {
        // Stores the enum name so valueOf can restore it.
        this[lastProductStateSentKey] = state.name
    }

    private fun MutablePreferences.saveAuthEverCompleted(isAuthCompleted: Boolean) {
        this[authCompletedKey] = isAuthCompleted
    }

    /**
     * These key names are the identifiers on disk, so renaming one leaves previously stored values
     * unreadable.
     */
    internal companion object {
        val lastProductStateSentKey = stringPreferencesKey("LAST_PRODUCT_STATE_SENT")
        val emailKey = stringPreferencesKey("EMAIL")
        val authCompletedKey = booleanPreferencesKey("AUTH_COMPLETED")
    }
}
