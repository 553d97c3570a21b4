package com.dorrarex.passwordmanager.qrscanner.presentation.scanner

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`PermissionView$$State`

/** Moxy looks this up by name for ScannerMainPresenter: each call creates a new view state. */
class `ScannerMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PermissionView$$State`()
}
