/*
 * Tells the MVP library how to create a presenter for a DowngradeBaseFragment and attach it.
 * getPresenterFields hands the library one field descriptor. Its providePresenter builds a
 * DocumentsPresenter and fills the navigator, context, two executors, database and license manager
 * from the application's dependency graph. Its bind then writes the result into the fragment's
 * presenter field.
 */
package com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments;

import android.content.Context;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.database.Database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.AppComponent;
import unnamed.AppComponent4;
import unnamed.DependencyProvider;
import unnamed.DocumentsPresenter;
import unnamed.EventBus2;

public class DowngradeBaseFragment$$PresentersBinder extends PresenterBinder<DowngradeBaseFragment> {

  public class presenterBinder extends PresenterField<DowngradeBaseFragment> {
    public presenterBinder() {
      // Registers the presenter under the tag "downgrade" with weak scope and no presenter id; the
      // class argument is the type providePresenter must return.
      super("downgrade", PresenterType.WEAK, null, DocumentsPresenter.class);
    }

    @Override
    public void bind(DowngradeBaseFragment target, MvpPresenter presenter) {
      target.presenter = (DocumentsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DowngradeBaseFragment delegated) {
      DocumentsPresenter documentsPresenter = new DocumentsPresenter();
      documentsPresenter.isInitialized = true;
      AppComponent appComponent = (AppComponent) DependencyProvider.main();
      // The event bus becomes the presenter's navigator, which interceptsBackPress later uses to
      // exit.
      documentsPresenter.navigator = (EventBus2) appComponent.eventBus.get();
      AppComponent4 appComponent2 = appComponent.appComponent4;
      documentsPresenter.context = (Context) appComponent2.getContextProvider().get();
      // Two different provider factories feed mainExecutor and ioExecutor; SelectActiveFragment
      // runs its background loading task on ioExecutor.
      documentsPresenter.mainExecutor = (Executor) appComponent2.getProviderFactory1().get();
      documentsPresenter.ioExecutor = (Executor) appComponent2.getProviderFactory1b().get();
      documentsPresenter.database = (Database) appComponent.databaseProvider.get();
      documentsPresenter.licenseManager = (LicenseManager) appComponent.licenseManagerProvider.get();
      return documentsPresenter;
    }
  }

  @Override
  public List<PresenterField<DowngradeBaseFragment>> getPresenterFields() {
    ArrayList<PresenterField<DowngradeBaseFragment>> localArrayList = new ArrayList<>();
    // A new single-element list is built on each call, so the fragment always has exactly one
    // presenter field to bind.
    localArrayList.add(new presenterBinder());
    return localArrayList;
  }
}
