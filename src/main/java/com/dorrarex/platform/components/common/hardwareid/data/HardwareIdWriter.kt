/*
 * Serves the hardware id repository from HardwareIdDataStoreImpl's Preferences store, casting its
 * dataStore, so any other HardwareIdDataStore throws ClassCastException. hardwareId and source are
 * cold flows that emit again on each store change, mapped by HardwareIdCombiner and
 * HardwareIdSourceCollector.
 */
package com.dorrarex.platform.components.common.hardwareid.data

import androidx.datastore.preferences.core.edit
import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource
import unnamed.HardwareId
import unnamed.HardwareIdDataStore
import unnamed.HardwareIdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class HardwareIdWriter internal constructor(internal val dataStore: HardwareIdDataStore) : HardwareIdRepository {
    override val hardwareId: Flow<HardwareId>
        get() = flow { (dataStore as HardwareIdDataStoreImpl).dataStore.data.collect(HardwareIdCombiner(this, dataStore)) }

    override val source: Flow<HardwareIdSource>
        get() = flow { (dataStore as HardwareIdDataStoreImpl).dataStore.data.collect(HardwareIdSourceCollector(this)) }

    /**
     * All four keys change in one edit transaction, so readers never see a new raw id paired with
     * old hashes.
     */
    override suspend fun setHardwareId(hardwareId: HardwareId, source: HardwareIdSource) {
        (dataStore as HardwareIdDataStoreImpl).dataStore.edit {
            it[HardwareIdDataStoreImpl.hardwareIdKey] = hardwareId.hardwareIdRaw
            it[HardwareIdDataStoreImpl.hardwareSourceKey] = source.name
            it[HardwareIdDataStoreImpl.sha256HardwareIdKey] = hardwareId.hardwareSHA256Hash
            it[HardwareIdDataStoreImpl.md5HardwareIdKey] = hardwareId.hardwareMD5Hash
        }
    }
}
