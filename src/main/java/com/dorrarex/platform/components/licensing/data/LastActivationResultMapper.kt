/*
 * Maps each Preferences snapshot to the last activation result code and forwards it to the
 * downstream collector.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import kotlinx.serialization.decodeFromString
import kotlinx.coroutines.flow.FlowCollector as Emitter

internal class LastActivationResultMapper(
    val downstream: Emitter<Any?>,
    val keys: LicenseDataStoreImpl
) :
    Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        // The stored text is a JSON string decoded with the data store's json. Null is emitted
        // when the key is absent, when the text is not an integer, or when no entry matches.
        // Malformed JSON makes the decode throw.
        downstream.emit(
            (value as Preferences)[LicenseDataStoreImpl.LAST_ACTIVATION_RESULT_KEY]?.let { encoded ->
                keys.json.decodeFromString<String>(encoded).toIntOrNull()?.let { code ->
                    LicenseResultCode.entries.find { it.code == code }
                }
            }
        )
    }
}
