package com.dorrarex.passwordmanager.domain.ucp.navigation;

import unnamed.CheckUcpViewState;
import unnamed.ListenerHolder2;
import unnamed.ViewStateProvider2;

public class CheckUcpPresenter$$ViewStateProvider extends ViewStateProvider2 {
    public CheckUcpPresenter$$ViewStateProvider() {
    }

    @Override
    public ListenerHolder2 getViewState() {
        // Each call builds a new view state. Nothing is cached between calls.
        return new CheckUcpViewState();
    }
}
