package com.dorrarex.passwordmanager.qrscanner.presentation.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.MultiViewStateBroadcaster

class `ScannerSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call creates a new broadcaster.
     */
    override fun getViewState(): MvpViewState<out MvpView> = MultiViewStateBroadcaster()
}
