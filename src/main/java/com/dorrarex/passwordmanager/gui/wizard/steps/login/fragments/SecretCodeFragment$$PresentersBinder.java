package com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import unnamed.CountdownTimer;
import unnamed.PresenterField3;
import unnamed.PresenterFieldsSource;

public class SecretCodeFragment$$PresentersBinder extends PresenterFieldsSource
{
    @Override
    public List<PresenterField3> getPresenterFields() {
        final ArrayList<PresenterField3> list = new ArrayList<PresenterField3>();
        // The only presenter field: tag "secret_code", type WEAK, class CountdownTimer. The last
        // argument, 3, is passed to PresenterField3 as given.
        list.add(new PresenterField3("secret_code", PresenterType.WEAK, CountdownTimer.class, 3));
        return list;
    }
}
