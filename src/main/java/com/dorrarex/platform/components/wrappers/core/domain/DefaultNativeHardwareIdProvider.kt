/*
 * Exposes the MD5 and SHA-256 hashes from a HardwareIdProvider through synchronous getters that
 * block the calling thread in runBlocking until the id is calculated.
 */
package com.dorrarex.platform.components.wrappers.core.domain

import kotlinx.coroutines.runBlocking
import unnamed.HardwareIdProvider
import unnamed.HardwareIdProvider2

/**
 * Exposes hardware id hashes through blocking direct-call methods.
 */
class DefaultNativeHardwareIdProvider(val hardwareIdProvider: HardwareIdProvider) : HardwareIdProvider2 {
    /**
     * Each getter calls calculateHardwareId on its own, so reading both hashes makes two calls.
     */
    fun provideHardwareIdMD5(): String = runBlocking { hardwareIdProvider.calculateHardwareId().hardwareMD5Hash }

    fun provideHardwareIdSHA256(): String = runBlocking { hardwareIdProvider.calculateHardwareId().hardwareSHA256Hash }
}
