/*
 * Gives the MVP framework the view state for SecretCodePresenter. Each call returns a new
 * SecretCodeBroadcaster, so no two callers share one.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters;

import com.arellomobile.mvp.viewstate.MvpViewState;
import unnamed.SecretCodeBroadcaster;
import com.arellomobile.mvp.ViewStateProvider;

public class SecretCodePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new SecretCodeBroadcaster();
    }
}
