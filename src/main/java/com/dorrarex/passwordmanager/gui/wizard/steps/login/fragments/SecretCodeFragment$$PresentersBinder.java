/*
 * Gives the MVP framework the single presenter field of SecretCodeFragment. It follows the same
 * pattern as the captcha binder: one field object in a new list, bind storing the presenter into
 * the fragment, and providePresenter building the presenter. Here, though, providePresenter also
 * gives the presenter a Handler and a DelayedActionRunnable, injects dependencies from the main
 * component, and finally calls start once every field is set.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments;

import android.content.Context;
import android.os.Handler;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.SecretCodePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.AppComponent;
import unnamed.AppComponent4;
import unnamed.DelayedActionRunnable;
import unnamed.DependencyProvider;
import unnamed.EventBus2;
import unnamed.TwoFactorSignInController;

public class SecretCodeFragment$$PresentersBinder extends PresenterBinder<SecretCodeFragment>
{
    public class presenterBinder extends PresenterField<SecretCodeFragment> {
        public presenterBinder() {
            super("secret_code", PresenterType.WEAK, null, SecretCodePresenter.class);
        }

        @Override
        public void bind(SecretCodeFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever builds SecretCodePresenter.
            target.presenter = (SecretCodePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SecretCodeFragment delegated) {
            SecretCodePresenter presenter = new SecretCodePresenter();
            // A Handler built without arguments binds to the calling thread's Looper and throws if
            // that thread has none. providePresenter therefore has to run on a looper thread such
            // as the main thread.
            presenter.handler = new Handler();
            // The runnable is built from the presenter itself and 0 before any injected field is
            // set. It sits in tick beside the handler that can post it.
            presenter.tick = new DelayedActionRunnable(presenter, 0);
            AppComponent appComponent = (AppComponent) DependencyProvider.main();
            presenter.navigator = (EventBus2) appComponent.eventBus.get();
            AppComponent4 appComponent2 = appComponent.appComponent4;
            presenter.context = (Context) appComponent2.getContextProvider().get();
            presenter.mainExecutor = (Executor) appComponent2.getProviderFactory1().get();
            presenter.ioExecutor = (Executor) appComponent2.getProviderFactory1b().get();
            // This is the controller that SecretCodeFragment cancels and detaches the presenter
            // from on back press, so the presenter and fragment share it.
            presenter.signInController = (TwoFactorSignInController) appComponent.signInControllerProvider.get();
            // Started only on creation. A presenter reused from the store is not restarted.
            presenter.start();
            return presenter;
        }
    }

    @Override
    public List<PresenterField<SecretCodeFragment>> getPresenterFields() {
        final ArrayList<PresenterField<SecretCodeFragment>> list = new ArrayList<PresenterField<SecretCodeFragment>>();
        // The only presenter field: tag "secret_code", type WEAK, class SecretCodePresenter.
        list.add(new presenterBinder());
        return list;
    }
}
