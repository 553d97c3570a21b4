/*
 * Gives each save-out window, unlocking and collision step a fixed actionId, numbered 1 to 17 in
 * declaration order. The enum is public, so code outside this module can refer to it.
 */
package com.dorrarex.passwordmanager.domain.statistics.mad

@Suppress("detekt.unused")
enum class UiSaveoutActions(val actionId: Int) {
    ShowSaveoutWindow(1),
    SaveoutDontFillLogin(2),
    SaveoutDontFillPassword(3),
    PushSaveButtonIntoSaveoutWindow(4),
    PushDontSaveButtonIntoSaveoutWindow(5),
    ShowSaveoutUnlockingWindow(6),
    UnlockFromSaveoutUnlockingWindow(7),
    DeclineSaveoutUnlockingWindow(8),
    ShowSaveoutFRW(9),
    GoToSaveoutFRW(10),
    DeclineSaveoutFRW(11),
    ShowSaveoutAddNewCollision(12),
    ResolveSaveoutAddNewCollisionAsAllDomain(13),
    ResolveSaveoutAddNewCollisionAsSeparateSubdomain(14),
    ShowSaveoutExistCollision(15),
    ResolveSaveoutExistCollisionAsAddNew(16),
    ResolveSaveoutExistCollisionAsJoin(17),
}
