/*
 * Reads the LICENSE_STATE_KEY string from each Preferences snapshot and forwards it, passing null
 * downstream when the key is absent.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class RawPreferenceCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[LicenseDataStoreImpl.LICENSE_STATE_KEY])
    }
}
