package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.MutablePreferences
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType

/**
 * Stored set is copied before adding, never changed in place; a missing key starts empty,
 * duplicates collapse.
 */
internal suspend fun LicenseDataStoreImpl.addActivatedLicenceType(
        preferences: MutablePreferences,
        licenseType: LicenseType
) {
    preferences[activatedLicenceTypesKey] =
            (preferences[activatedLicenceTypesKey]
                    ?: emptySet()).toMutableSet().apply {
                add(licenseType.name)
            }
}
