/*
 * Opens a Preferences DataStore file in the configured work directory, doing its IO in a scope on
 * the io dispatcher, and defines the four string keys for the raw id, its source and both hashes.
 * isEmpty reads only the first snapshot through HardwareIdCombiner and checks the raw id.
 */
package com.dorrarex.platform.components.common.hardwareid.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.DeviceInfoConfiguration
import unnamed.DispatchersProvider
import unnamed.HardwareId
import unnamed.HardwareIdDataStore

internal class HardwareIdDataStoreImpl internal constructor(
    configuration: DeviceInfoConfiguration,
    dispatchersProvider: DispatchersProvider
) : HardwareIdDataStore {

    /**
     * These names are the keys stored in the file, so renaming one leaves values already written
     * unread.
     */
    companion object {
        val hardwareIdKey = stringPreferencesKey("HARDWARE_ID_KEY")
        val hardwareSourceKey = stringPreferencesKey("HARDWARE_SOURCE_KEY")
        val sha256HardwareIdKey = stringPreferencesKey("SHA256_HARDWARE_ID_KEY")
        val md5HardwareIdKey = stringPreferencesKey("MD5_HARDWARE_ID_KEY")
    }

    /**
     * DataStore calls produceFile lazily, on first read or write, so the directory and file name
     * are resolved then.
     */
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(dispatchersProvider.io),
        produceFile = {
            File(configuration.workDirectory, configuration.hardwareIdFileName)
        }
    )

    // The store counts as empty while no raw hardware id has been written.
    override suspend fun isEmpty(): Boolean =
        flow<HardwareId> { dataStore.data.collect(HardwareIdCombiner(this, this@HardwareIdDataStoreImpl)) }
            .first().hardwareIdRaw.isEmpty()
}
