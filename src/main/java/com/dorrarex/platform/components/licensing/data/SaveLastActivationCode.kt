/*
 * Stores the most recent activation code as plain text, overwriting the previous code within the
 * caller's preferences edit.
 */
package com.dorrarex.platform.components.licensing.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun LicenseDataStoreImpl.saveLastActivationCode(
        preferences: MutablePreferences,
        activationCode: String
) {
    preferences[LicenseDataStoreImpl.LAST_ACTIVATION_CODE_KEY] = activationCode
}
