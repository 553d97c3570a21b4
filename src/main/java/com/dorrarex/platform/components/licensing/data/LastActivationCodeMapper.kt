package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.Preferences
import unnamed.ActivationCode
import unnamed.Emitter

class LastActivationCodeMapper(
    val downstream: Emitter,
) : Emitter {
    override suspend fun emit(value: Any?) {
        // Emits null when no code is stored, otherwise wraps the stored string.
        downstream.emit((value as Preferences)[LicenseDataStoreImpl.lastActivationCodeKey]?.let(::ActivationCode))
    }
}
