/*
 * Gives the MVP library a new CompositeListener each time a view state for DowngradePresenter is
 * requested.
 */
package com.dorrarex.passwordmanager.gui.wizard.downgrade.presenters;

import unnamed.CompositeListener;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.ViewStateProvider;

public class DowngradePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState getViewState() {
    return new CompositeListener();
  }
}
