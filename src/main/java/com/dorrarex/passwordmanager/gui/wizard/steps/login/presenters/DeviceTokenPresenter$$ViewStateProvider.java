/*
 * Each getViewState call builds a new DeviceTokenViewState, so no two callers ever share one
 * instance.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters;

import unnamed.DeviceTokenViewState;
import unnamed.ViewState;
import unnamed.ViewStateProvider;

public class DeviceTokenPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public ViewState getViewState() {
        return new DeviceTokenViewState();
    }

}
