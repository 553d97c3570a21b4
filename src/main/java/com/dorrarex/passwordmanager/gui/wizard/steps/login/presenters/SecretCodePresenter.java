package com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters;

import android.content.Context;
import android.os.Handler;

import com.arellomobile.mvp.MvpPresenter;
import com.dorrarex.components.ucp.twofa.FatalError;
import com.dorrarex.components.ucp.twofa.SecretCodeOptions;
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;

import java.util.concurrent.Executor;

import unnamed.ActionRunnable2;
import unnamed.CountdownCallback;
import unnamed.EventBus2;
import unnamed.TwoFactorSignInController;
import unnamed.UcpRegistrationCallback;
import unnamed.ViewActionRunnable;

/**
 * Presenter of the wizard's secret-code screen (SecretCodeFragment). It counts down, once a
 * second on handler, the seconds left until a new code may be requested (the tick is
 * DelayedActionRunnable kind 0), and shows the sign-in controller's results on the main executor.
 */
public final class SecretCodePresenter extends MvpPresenter<CountdownCallback> implements UcpRegistrationCallback {
    public EventBus2 navigator;
    public Context context;
    public Executor mainExecutor;
    public Executor ioExecutor;
    public TwoFactorSignInController signInController;
    public Handler handler;
    public Runnable tick;
    /**
     * Seconds left until the code can be renewed.
     */
    public int remaining;

    /**
     * Starts the countdown from the renew time of the current code options.
     */
    public final void start() {
        handler.removeCallbacks(tick);
        SecretCodeOptions options = signInController.secretCodeOptions;
        remaining = options == null ? 0 : (int) ((options.renewTime - System.currentTimeMillis()) / 1000L);
        getViewState().showResendCountdown(remaining);
        if (remaining > 0) {
            handler.postDelayed(tick, 1000L);
        }
    }

    @Override
    protected void onFirstViewAttach() {
        // The fragment removes the presenter again when the screen is left (interceptsBackPress).
        signInController.listeners.add(this);
        SecretCodeOptions options = signInController.secretCodeOptions;
        if (options != null) {
            getViewState().showPhoneNumber(options.maskedNumber);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
    }

    @Override
    public void onResult(UcpRegistrationResult result) {
        mainExecutor.execute(new ActionRunnable2(16, this, result));
    }

    @Override
    public void onFailure(int errorCode) {
        // The result of a renew request: 0 restarts the countdown.
        mainExecutor.execute(new ViewActionRunnable(this, errorCode, 2));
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
}
