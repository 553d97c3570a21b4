/*
 * Stores the activation slots as a JSON string under their own preferences key. It encodes them
 * with the data store's shared json instance and replaces any earlier value.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.MutablePreferences
import com.dorrarex.platform.components.licensing.data.model.dto.ActivationSlotsDto
import kotlinx.serialization.encodeToString

internal suspend fun LicenseDataStoreImpl.saveActivationSlots(
        preferences: MutablePreferences,
        activationSlotsDto: ActivationSlotsDto
) {
    preferences[LicenseDataStoreImpl.ACTIVATION_SLOTS_KEY] = json.encodeToString(activationSlotsDto)
}
