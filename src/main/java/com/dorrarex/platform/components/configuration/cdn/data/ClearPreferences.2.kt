/*
 * Removes every key from the preferences being edited.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearPreferences() {
    clear()
}
