package com.dorrarex.passwordmanager.domain.ucp.navigation;

import android.content.Context;

import com.arellomobile.mvp.MvpPresenter;
import com.dorrarex.components.ucp.twofa.FatalError;
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;

import java.util.concurrent.Executor;

import unnamed.DelegatingRunnable;
import unnamed.EventBus2;
import unnamed.TwoFactorCallback;
import unnamed.TwoFactorRunnable;
import unnamed.TwoFactorSignInController;
import unnamed.UcpRegistrationCallback;

/**
 * Presenter of the UCP password check screen (CheckUcpFragment). The password is checked on the
 * io executor (UcpClickListener, TwoFactorRunnable kind 0); the check's result and a fatal error
 * of the sign-in controller are shown on the main executor.
 */
public final class CheckUcpPresenter extends MvpPresenter<TwoFactorCallback> implements UcpRegistrationCallback {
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
    public void onFatalError(FatalError error) {
        mainExecutor.execute(new DelegatingRunnable(16, this, error));
    }

    /**
     * The check's result, shown on the main executor (TwoFactorRunnable kind 1): a right password
     * ends the check (its screens are left); a refused password or captcha answer is marked on the
     * password field (an empty message); any other refusal is shown as the screen's error message.
     */
    @Override
    public void onResult(UcpRegistrationResult result) {
        if (result == UcpRegistrationResult.Ok) {
            signInController.removeListener(this);
            mainExecutor.execute(navigator::exit);
            return;
        }
        boolean refused = result == UcpRegistrationResult.BadCredentials || result == UcpRegistrationResult.WrongCaptchaResponse;
        mainExecutor.execute(new TwoFactorRunnable(this, refused ? "" : context.getString(2132018322), 1));
    }

    // The sign-in controller's other events are not handled by this screen.
    @Override
    public void onProgress(int remainingTime) {
    }

    @Override
    public void onRetry(int errorType) {
    }

    @Override
    public void onError(String error) {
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
