/*
 * Maps each Preferences snapshot to the stored last activation code wrapped in ActivationCode, and
 * emits null downstream when the key is absent.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.Preferences
import unnamed.ActivationCode
import kotlinx.coroutines.flow.FlowCollector as Emitter

class LastActivationCodeMapper(
    val downstream: Emitter<Any?>,
) : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as Preferences)[LicenseDataStoreImpl.LAST_ACTIVATION_CODE_KEY]?.let(::ActivationCode))
    }
}
