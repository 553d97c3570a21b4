/*
 * Maps the merged LIN inputs to a Boolean that is just the enabled flag; the license info, state
 * and config entries have no effect.
 */
package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseState

import unnamed.LicenseInfo
import unnamed.LinConfigEntry

internal class LinUpdatesTransform {
    public suspend fun transform(
        licenseInfo: LicenseInfo,
        state: LicenseState,
        list: List<LinConfigEntry>,
        enabled: Boolean,
    ): Boolean {
        return enabled
    }
}
