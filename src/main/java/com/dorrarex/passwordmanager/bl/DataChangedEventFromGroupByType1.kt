/*
 * Pairs a ChangedData with the ChangedType named by its type string; any name valueOf rejects
 * yields Unknown instead.
 */
package com.dorrarex.passwordmanager.bl

internal object DataChangedEventFromGroupByType1 : (ChangedData) -> Pair<ChangedType, ChangedData> {
    override fun invoke(it: ChangedData): Pair<ChangedType, ChangedData> {
        return runCatching { ChangedType.valueOf(it.type) }
            .getOrDefault(ChangedType.Unknown)
            .let { changedType ->
                changedType to it
            }
    }
}
