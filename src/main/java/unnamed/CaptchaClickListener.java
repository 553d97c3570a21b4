/*
 * One click-listener class serves three captcha-screen buttons, and the classId given at
 * construction picks which one it acts as; every branch works through the fragment's presenter. Id
 * 0 reads the code typed into the captcha view and hands it to a task on the presenter's
 * ioExecutor. Id 1 switches the view to loading and queues another presenter task. Any other id
 * cancels a running sign-in and leaves the screen.
 */
package unnamed;

import android.view.View;

import com.dorrarex.components.ucp.twofa.impl.NativeAsyncController;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments.CaptchaFragment;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.CaptchaPresenter;

public final class CaptchaClickListener implements View.OnClickListener {
    /**
     * Fixed per instance and read on every click: 0 submits, 1 reloads, and any other value exits.
     */
    public final int classId;
    public final CaptchaFragment fragment;

    public CaptchaClickListener(CaptchaFragment captchaFragment, int i) {
        this.classId = i;
        this.fragment = captchaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String enteredCode;
        int i = this.classId;
        CaptchaFragment captchaFragment = this.fragment;
        switch (i) {
            case 0:
                CaptchaPresenter captchaPresenter = captchaFragment.presenter;
                // The entered code is read here on the click thread and passed into the task by
                // value, so the background work never touches the view.
                enteredCode = captchaFragment.captchaView.getEnteredCode();
                CaptchaScreen kpmCaptchaScreen = captchaPresenter.getViewState();
                // The view state is updated before the task is queued on ioExecutor, so the change
                // is applied before any background work can start.
                kpmCaptchaScreen.setSubmitEnabled(true);
                captchaPresenter.ioExecutor.execute(new DelegatingRunnable(14, captchaPresenter, enteredCode));
                return;
            case 1:
                CaptchaPresenter captchaPresenter2 = captchaFragment.presenter;
                CaptchaScreen kpmCaptchaScreen2 = captchaPresenter2.getViewState();
                kpmCaptchaScreen2.setLoading(true);
                captchaPresenter2.ioExecutor.execute(new CaptchaPresenterTask(captchaPresenter2, 0));
                return;
            default:
                CaptchaPresenter captchaPresenter3 = captchaFragment.presenter;
                TwoFactorSignInController twoFactorSignInController = captchaPresenter3.signInController;
                // Cancellation happens only while a sign-in is running and an async controller
                // exists; isSigningIn is cleared only after cancel, so a null controller leaves
                // the flag set.
                if (twoFactorSignInController.isSigningIn) {
                    NativeAsyncController nativeAsyncController = twoFactorSignInController.asyncController;
                    if (nativeAsyncController != null) {
                        nativeAsyncController.cancel();
                        twoFactorSignInController.isSigningIn = false;
                    }
                }
                // The presenter always stops listening to the sign-in controller before navigation
                // exits, whether or not anything was cancelled.
                captchaPresenter3.signInController.removeListener(captchaPresenter3);
                captchaPresenter3.navigator.exit();
                return;
        }
    }
}
