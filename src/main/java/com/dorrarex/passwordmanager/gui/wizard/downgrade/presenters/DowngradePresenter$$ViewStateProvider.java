package com.dorrarex.passwordmanager.gui.wizard.downgrade.presenters;

import unnamed.CompositeListener;
import unnamed.ListenerHolder2;
import unnamed.ViewStateProvider2;

/**
 * Every call returns a new CompositeListener as the view state.
 */
public class DowngradePresenter$$ViewStateProvider extends ViewStateProvider2 {
  @Override
  public ListenerHolder2 getViewState() {
    return new CompositeListener();
  }
}
