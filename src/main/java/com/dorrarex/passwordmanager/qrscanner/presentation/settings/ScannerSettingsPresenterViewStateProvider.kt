/*
 * Supplies Moxy with the SettingsView$$State that stands between ScannerSettingsPresenter and its
 * attached views.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`SettingsView$$State`

class `ScannerSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call creates a new view state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SettingsView$$State`()
}
