/*
 * Records a license type as activated by adding its name to a stored string set, inside a
 * preferences edit that the caller supplies.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.MutablePreferences
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType

internal suspend fun LicenseDataStoreImpl.addActivatedLicenceType(
        preferences: MutablePreferences,
        licenseType: LicenseType
) {
    preferences[LicenseDataStoreImpl.ACTIVATED_LICENCE_TYPES_KEY] =
            (preferences[LicenseDataStoreImpl.ACTIVATED_LICENCE_TYPES_KEY]
                    ?: emptySet()).toMutableSet().apply {
                add(licenseType.name)
            }
}
