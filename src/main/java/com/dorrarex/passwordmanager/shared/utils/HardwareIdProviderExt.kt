/*
 * Gives callers outside coroutines blocking ways to read the hardware ID and to store a hash
 * recorded as coming from RssLib.
 */
package com.dorrarex.passwordmanager.shared.utils

import com.dorrarex.platform.components.common.hardwareid.domain.HardwareIdProviderImpl
import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource
import kotlinx.coroutines.runBlocking
import unnamed.HardwareId
import unnamed.HardwareIdProvider

/**
 * Blocks the calling thread until the suspend call returns; the cast throws ClassCastException if
 * the provider is not a HardwareIdProviderImpl.
 */
fun HardwareIdProvider.getHardwareIdBlocking(): HardwareId? = runBlocking {
    (this@getHardwareIdBlocking as HardwareIdProviderImpl).getHardwareId()
}

fun HardwareIdProvider.setRssLibHardwareIdBlocking(newHardwareId: String) {
    runBlocking {
        (this@setRssLibHardwareIdBlocking as HardwareIdProviderImpl).setHardwareIdSha256Hash(newHardwareId, HardwareIdSource.RssLib)
    }
}
