/*
 * Gives the MVP framework the view state for CaptchaPresenter. Each call returns a new
 * CaptchaViewState, so no two callers share one.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters;

import unnamed.CaptchaViewState;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.ViewStateProvider;

public class CaptchaPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState getViewState() {
        return new CaptchaViewState();
    }
}
