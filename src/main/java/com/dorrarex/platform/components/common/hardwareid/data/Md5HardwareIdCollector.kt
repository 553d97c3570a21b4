/*
 * Sends downstream the MD5 hardware id from each preferences snapshot, or an empty string when
 * that key is absent.
 */
package com.dorrarex.platform.components.common.hardwareid.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector as Emitter

internal class Md5HardwareIdCollector(
    private val downstream: Emitter<String>
): Emitter<Preferences> {

    override suspend fun emit(value: Preferences) {
        val md5 = value[HardwareIdDataStoreImpl.md5HardwareIdKey] ?: ""
        downstream.emit(md5)
    }
}
