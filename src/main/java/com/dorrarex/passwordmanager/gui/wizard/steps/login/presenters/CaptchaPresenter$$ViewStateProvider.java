package com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters;

import unnamed.CaptchaViewState;
import unnamed.ListenerHolder2;
import unnamed.ViewStateProvider2;

public class CaptchaPresenter$$ViewStateProvider extends ViewStateProvider2
{
    @Override
    public ListenerHolder2 getViewState() {
        // Returns a new CaptchaViewState on every call. Instances are never reused here.
        return new CaptchaViewState();
    }
}
