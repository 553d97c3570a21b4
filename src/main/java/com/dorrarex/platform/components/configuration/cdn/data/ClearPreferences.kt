/*
 * Removes every entry from the given preferences in one call.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.MutablePreferences

private class ClearPreferences {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
