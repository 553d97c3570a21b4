/*
 * Gives Java callers, through the HardwareIdUtils class, blocking reads of the first hardware ID
 * and hardware ID source values from the repository.
 */
@file:JvmName("HardwareIdUtils")

package com.dorrarex.passwordmanager.shared.utils

import com.dorrarex.platform.components.common.hardwareid.data.HardwareIdDataStoreImpl
import com.dorrarex.platform.components.common.hardwareid.data.HardwareIdWriter
import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.HardwareId
import unnamed.HardwareIdRepository

fun HardwareIdRepository.getHardwareIdBlocking(): HardwareId? = runBlocking {
    // The casts throw ClassCastException unless the repository is a HardwareIdWriter whose data
    // store is a HardwareIdDataStoreImpl.
    val dataStore = (this@getHardwareIdBlocking as HardwareIdWriter).dataStore as HardwareIdDataStoreImpl
    val data = dataStore.dataStore.data
    // first() waits for the flow's first emission, so the thread stays blocked until a value,
    // possibly null, arrives.
    hardwareId.first()
}

fun HardwareIdRepository.getHardwareIdSourceBlocking(): HardwareIdSource? = runBlocking {
    val dataStore = (this@getHardwareIdSourceBlocking as HardwareIdWriter).dataStore as HardwareIdDataStoreImpl
    val data = dataStore.dataStore.data
    source.first()
}
