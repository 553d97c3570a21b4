package com.dorrarex.passwordmanager.domain.ucp.ui;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import com.dorrarex.passwordmanager.domain.ucp.navigation.CheckUcpPresenter;
import unnamed.PresenterField3;
import unnamed.PresenterFieldsSource;

public class CheckUcpFragment$$PresentersBinder extends PresenterFieldsSource {
	public CheckUcpFragment$$PresentersBinder() {
	}

	@Override
	public List<PresenterField3> getPresenterFields() {
		// Sized for the single presenter field it holds.
		ArrayList<PresenterField3> presenters = new ArrayList<>(1);
		// One CheckUcpPresenter field, tagged "check_ucp" with PresenterType.WEAK.
		presenters.add(new PresenterField3("check_ucp", PresenterType.WEAK, CheckUcpPresenter.class, 1));
		return presenters;
	}
}
