/*
 * Supplies the presenter's view state: each getViewState call builds a new SsoLoginViewState
 * instance.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters

import unnamed.SsoLoginViewState
import unnamed.ViewState
import unnamed.ViewStateProvider

class `SsoLoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): ViewState = SsoLoginViewState()
}
