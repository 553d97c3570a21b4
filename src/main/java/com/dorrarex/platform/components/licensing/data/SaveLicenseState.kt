/*
 * Saves the license state as its name string under a single key, overwriting any earlier state
 * within the caller's preferences edit.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.MutablePreferences
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseState

internal suspend fun LicenseDataStoreImpl.saveLicenseState(
        preferences: MutablePreferences,
        licenseState: LicenseState
) {
    preferences[LicenseDataStoreImpl.LICENSE_STATE_KEY] = licenseState.name
}
