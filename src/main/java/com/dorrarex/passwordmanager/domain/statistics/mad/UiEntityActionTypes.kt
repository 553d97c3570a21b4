/*
 * Entity action ids, 1 to 8, which addEntityStatistics sends to native code together with the
 * EntityType id.
 */
package com.dorrarex.passwordmanager.domain.statistics.mad

@Suppress("detekt.unused")
internal enum class UiEntityActionTypes(val actionId: Int) {
    AddByUser(1),
    SaveOut(2),
    ChangeEntity(3),
    RemoveEntity(4),
    AddFavoriteEntity(5),
    CopyLoginField(6),
    CopyPasswordField(7),
    CopyOtherField(8),
}
