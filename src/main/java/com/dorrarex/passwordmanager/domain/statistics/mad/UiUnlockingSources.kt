/*
 * Public enum of unlock origins, whose sourceId of 1 to 8 addUnlockingStatistics sends to native
 * code.
 */
package com.dorrarex.passwordmanager.domain.statistics.mad

enum class UiUnlockingSources(val sourceId: Int) {
    MainWindow(1),
    TrayMenu(2),
    SaveOut(3),
    AppAutofill(4),
    KPMUsingHint(5),
    AutoOffer(6),
    TopBar(7),
    PageMenu(8),
}
