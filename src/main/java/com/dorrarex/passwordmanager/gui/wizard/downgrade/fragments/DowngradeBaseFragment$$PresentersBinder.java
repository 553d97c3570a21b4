package com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import unnamed.DocumentsPresenter;
import unnamed.PresenterField3;
import unnamed.PresenterFieldsSource;

/**
 * Lists the one presenter field to inject: a DocumentsPresenter of type WEAK under the tag
 * "downgrade".
 */
public class DowngradeBaseFragment$$PresentersBinder extends PresenterFieldsSource {

  @Override
  public List<PresenterField3> getPresenterFields() {
    ArrayList<PresenterField3> localArrayList = new ArrayList<>();
    localArrayList.add(new PresenterField3("downgrade", PresenterType.WEAK, DocumentsPresenter.class, 2));
    return localArrayList;
  }
}
