/*
 * Stores the outcome of the latest activation as a JSON-encoded string under its own key,
 * replacing any earlier outcome.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.MutablePreferences
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import kotlinx.serialization.encodeToString

internal suspend fun LicenseDataStoreImpl.saveLastActivationResult(
        preferences: MutablePreferences,
        resultCode: LicenseResultCode
) {
    // Only the result's code property is encoded, not the whole result object.
    preferences[LicenseDataStoreImpl.LAST_ACTIVATION_RESULT_KEY] = json.encodeToString(resultCode.code)
}
