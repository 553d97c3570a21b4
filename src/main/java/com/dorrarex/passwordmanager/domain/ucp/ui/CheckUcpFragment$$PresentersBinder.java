/*
 * Binds a CheckUcpPresenter to a CheckUcpFragment for the MVP library. getPresenterFields offers
 * one field, tagged "check_ucp" with a weak presenter type. The library calls providePresenter on
 * that field to build the presenter, and bind to store it in the fragment's presenter field.
 */
package com.dorrarex.passwordmanager.domain.ucp.ui;

import android.content.Context;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.dorrarex.passwordmanager.domain.ucp.navigation.CheckUcpPresenter;
import unnamed.AppComponent;
import unnamed.AppComponent4;
import unnamed.DependencyProvider;
import unnamed.EventBus2;
import unnamed.TwoFactorSignInController;

public class CheckUcpFragment$$PresentersBinder extends PresenterBinder<CheckUcpFragment> {
	public CheckUcpFragment$$PresentersBinder() {
	}

	public class presenterBinder extends PresenterField<CheckUcpFragment> {
		public presenterBinder() {
			super("check_ucp", PresenterType.WEAK, null, CheckUcpPresenter.class);
		}

		@Override
		public void bind(CheckUcpFragment target, MvpPresenter presenter) {
			target.presenter = (CheckUcpPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(CheckUcpFragment delegated) {
			// The presenter is built with a plain constructor and its dependencies are set field
			// by field from the app component. All five must be filled here before the presenter
			// is used: the event bus as navigator, the context, two executors and the sign-in
			// controller.
			CheckUcpPresenter checkUcpPresenter = new CheckUcpPresenter();
			AppComponent appComponent = (AppComponent) DependencyProvider.main();
			checkUcpPresenter.navigator = (EventBus2) appComponent.eventBus.get();
			AppComponent4 appComponent2 = appComponent.appComponent4;
			checkUcpPresenter.context = (Context) appComponent2.getContextProvider().get();
			checkUcpPresenter.mainExecutor = (Executor) appComponent2.getProviderFactory1().get();
			checkUcpPresenter.ioExecutor = (Executor) appComponent2.getProviderFactory1b().get();
			checkUcpPresenter.signInController = (TwoFactorSignInController) appComponent.signInControllerProvider.get();
			return checkUcpPresenter;
		}
	}

	@Override
	public List<PresenterField<CheckUcpFragment>> getPresenterFields() {
		ArrayList<PresenterField<CheckUcpFragment>> presenters = new ArrayList<>(1);
		presenters.add(new presenterBinder());
		return presenters;
	}
}
