/*
 * Gives the MVP library a new CheckUcpViewState on every getViewState call, so each request
 * receives its own instance.
 */
package com.dorrarex.passwordmanager.domain.ucp.navigation;

import unnamed.CheckUcpViewState;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.ViewStateProvider;

public class CheckUcpPresenter$$ViewStateProvider extends ViewStateProvider {
    public CheckUcpPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState getViewState() {
        return new CheckUcpViewState();
    }
}
