/*
 * Gives the MVP framework the single presenter field of CaptchaFragment. getPresenterFields
 * returns a new list holding one field object. Its providePresenter builds a CaptchaPresenter and
 * fills its dependencies from the main application component. Its bind stores whichever presenter
 * the framework hands back into the fragment's presenter field.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments;

import android.content.Context;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.CaptchaPresenter;
import unnamed.AppComponent;
import unnamed.AppComponent4;
import unnamed.DependencyProvider;
import unnamed.EventBus2;
import unnamed.TwoFactorSignInController;

public class CaptchaFragment$$PresentersBinder extends PresenterBinder<CaptchaFragment>
{
    public class presenterBinder extends PresenterField<CaptchaFragment> {
        public presenterBinder() {
            super("captcha", PresenterType.WEAK, null, CaptchaPresenter.class);
        }

        @Override
        public void bind(CaptchaFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter having been created by providePresenter below,
            // which only ever builds CaptchaPresenter.
            target.presenter = (CaptchaPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CaptchaFragment delegated) {
            // Every dependency is assigned to a field after construction, so none of them is
            // available inside the CaptchaPresenter constructor.
            CaptchaPresenter captchaPresenter = new CaptchaPresenter();
            AppComponent appComponent = (AppComponent) DependencyProvider.main();
            captchaPresenter.navigator = (EventBus2) appComponent.eventBus.get();
            AppComponent4 appComponent2 = appComponent.appComponent4;
            // The context and both executors come from the same AppComponent4. getProviderFactory1
            // feeds mainExecutor and getProviderFactory1b feeds ioExecutor.
            captchaPresenter.context = (Context) appComponent2.getContextProvider().get();
            captchaPresenter.mainExecutor = (Executor) appComponent2.getProviderFactory1().get();
            captchaPresenter.ioExecutor = (Executor) appComponent2.getProviderFactory1b().get();
            // The fragment uses this controller directly: it reads the captcha bitmap from it in
            // onViewCreated and cancels its pending request on back press.
            captchaPresenter.signInController = (TwoFactorSignInController) appComponent.signInControllerProvider.get();
            return captchaPresenter;
        }
    }

    @Override
    public List<PresenterField<CaptchaFragment>> getPresenterFields() {
        final ArrayList<PresenterField<CaptchaFragment>> list = new ArrayList<PresenterField<CaptchaFragment>>();
        // The only presenter field: tag "captcha", type WEAK, class CaptchaPresenter.
        list.add(new presenterBinder());
        return list;
    }
}
