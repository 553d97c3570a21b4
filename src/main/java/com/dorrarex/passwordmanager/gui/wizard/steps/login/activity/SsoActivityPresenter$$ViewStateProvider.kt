/*
 * Returns a new SsoViewState on every getViewState call, so no state instance is shared between
 * calls.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.activity

import unnamed.SsoViewState
import unnamed.ViewState
import unnamed.ViewStateProviderBase

class `SsoActivityPresenter$$ViewStateProvider` : ViewStateProviderBase() {
    override fun getViewState(): ViewState {
        return SsoViewState()
    }
}
