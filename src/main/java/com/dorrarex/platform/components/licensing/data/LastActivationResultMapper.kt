package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import kotlinx.serialization.decodeFromString
import unnamed.Emitter

class LastActivationResultMapper(
    val downstream: Emitter,
    val keys: LicenseDataStoreImpl
) :
    Emitter {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            (value as Preferences)[LicenseDataStoreImpl.lastActivationResultKey]?.let { encoded ->
                keys.json.decodeFromString<String>(encoded).toIntOrNull()?.let { code ->
                    LicenseResultCode.entries.find { it.code == code }
                }
            }
        )
    }
}
