package com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters;

import android.content.Context;

import com.arellomobile.mvp.MvpPresenter;
import com.dorrarex.components.ucp.twofa.FatalError;
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;

import java.util.concurrent.Executor;

import unnamed.CaptchaScreen;
import unnamed.DelegatingRunnable;
import unnamed.EventBus2;
import unnamed.TwoFactorSignInController;
import unnamed.UcpRegistrationCallback;
import unnamed.ViewActionRunnable;

/**
 * Presenter of the wizard's captcha screen (CaptchaFragment). It listens to the two-factor sign-in
 * controller: a new captcha image (onProgress) and a registration result (onResult) are shown on
 * the main executor; the code is submitted on the io executor (CaptchaClickListener).
 */
public final class CaptchaPresenter extends MvpPresenter<CaptchaScreen> implements UcpRegistrationCallback {
    public EventBus2 navigator;
    public Context context;
    public Executor mainExecutor;
    public Executor ioExecutor;
    public TwoFactorSignInController signInController;

    @Override
    protected void onFirstViewAttach() {
        // The fragment removes the presenter again when the screen is left (interceptsBackPress).
        signInController.listeners.add(this);
    }

    @Override
    public void onResult(UcpRegistrationResult result) {
        mainExecutor.execute(new DelegatingRunnable(15, this, result));
    }

    @Override
    public void onProgress(int code) {
        // The controller has just decoded a new captcha image (code 0) or failed to (any other code).
        mainExecutor.execute(new ViewActionRunnable(this, code, 0));
    }

    // The sign-in controller's other events are not handled by this screen.
    @Override
    public void onRetry(int errorType) {
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onFatalError(FatalError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSecondFactorNeeded() {
    }

    @Override
    public void onFailure(int errorCode) {
    }
}
