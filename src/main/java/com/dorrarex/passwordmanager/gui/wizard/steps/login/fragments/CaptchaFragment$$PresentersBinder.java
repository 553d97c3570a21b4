package com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.CaptchaPresenter;
import unnamed.PresenterField3;
import unnamed.PresenterFieldsSource;

public class CaptchaFragment$$PresentersBinder extends PresenterFieldsSource
{
    @Override
    public List<PresenterField3> getPresenterFields() {
        final ArrayList<PresenterField3> list = new ArrayList<PresenterField3>();
        // The only presenter field: tag "captcha", type WEAK, class CaptchaPresenter. The last
        // argument, 0, is passed to PresenterField3 as given.
        list.add(new PresenterField3("captcha", PresenterType.WEAK, CaptchaPresenter.class, 0));
        return list;
    }
}
