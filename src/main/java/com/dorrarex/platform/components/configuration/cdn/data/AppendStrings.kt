/*
 * Appends one strings entry to the JSON list stored under the strings key, rewriting the whole
 * list within a preferences edit.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.MutablePreferences

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnStringsDto

import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun MutablePreferences.appendStrings(
    strings: CdnStringsDto,
    store: CdnResourcesDataStoreImpl
) {
    // Takes the first emitted value. If it is null, the list starts with only this entry. Entries
    // are never checked for duplicates.
    val stringList =
        store.observeStrings().first()?.toMutableList()?.apply { add(strings) }
            ?: mutableListOf(strings)

    val stringsVersionString = store.json.encodeToString(ListSerializer(CdnStringsDto.serializer()), stringList)
    set(CdnResourcesDataStoreImpl.stringsKey, stringsVersionString)
}
