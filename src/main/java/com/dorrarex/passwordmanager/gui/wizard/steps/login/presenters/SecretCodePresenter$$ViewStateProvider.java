package com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters;

import unnamed.ListenerHolder2;
import unnamed.SecretCodeBroadcaster;
import unnamed.ViewStateProvider2;

public class SecretCodePresenter$$ViewStateProvider extends ViewStateProvider2 {
    @Override
    public ListenerHolder2 getViewState() {
        // Returns a new SecretCodeBroadcaster on every call. Instances are never reused here.
        return new SecretCodeBroadcaster();
    }
}
