/*
 * Deletes only the activated-flags entry from the given preferences, leaving all other keys
 * unchanged.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.MutablePreferences

private class RemoveActivatedFlagsAction {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(CdnDataStoreImpl.ACTIVATED_FLAGS_KEY)
    }
}
