/*
 * Gives each dashboard action, from opening through hint and tip responses, a fixed actionId
 * numbered 1 to 19 in declaration order. Changing an id changes the value seen by any code reading
 * actionId.
 */
package com.dorrarex.passwordmanager.domain.statistics.mad

@Suppress("detekt.unused")
internal enum class DashboardBaseActions(val actionId: Int) {
    Open(1),
    GoToPasswordCheck(2),
    ShowPasswordCheckTooltip(3),
    GoToViewingRecentEntry(4),
    GoToViewingFavoriteEntry(5),
    ShowHints(6),
    HideHints(7),
    PushImportHintActionButton(8),
    PushInstallMobileKpmHintActionButton(9),
    PushConnectToKpcHintActionButton(10),
    CloseImportHintActionWindow(11),
    CloseInstallMobileKpmHintActionWindow(12),
    CloseConnectToKpcHintActionWindow(13),
    InstallExtensionTipGo(14),
    InstallExtensionTipPostpone(15),
    InstallExtensionTipSkip(16),
    ImportEntitiesFromHint(17),
    ShowAppAutofillTip(18),
    SkipAppAutofillTip(19),
}
