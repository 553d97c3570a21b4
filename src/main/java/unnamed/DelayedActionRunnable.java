/*
 * Acts on shared SecretCodePresenter state: it steps the presenter's remaining counter for the
 * resend countdown, starts a secret-code renewal through the presenter's sign-in controller, or
 * hides the check-code progress view.
 */
package unnamed;

import com.dorrarex.components.ucp.twofa.impl.TwoFactorSignInUcpClient;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.SecretCodePresenter;

/**
 * One Runnable for several SecretCodePresenter actions; kind picks which one runs.
 */
public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final SecretCodePresenter owner;

    public DelayedActionRunnable(SecretCodePresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Each tick decrements remaining, shows the new value and reposts the presenter's
                // tick runnable 1000 ms later until remaining is 0 or below. For example,
                // remaining 3 shows 2, 1 and 0 over three ticks and then stops.
                SecretCodePresenter countdownTimer = this.owner;
                int remaining = countdownTimer.remaining - 1;
                countdownTimer.remaining = remaining;
                countdownTimer.getViewState().showResendCountdown(remaining);
                SecretCodePresenter countdownTimer2 = this.owner;
                if (countdownTimer2.remaining <= 0) {
                    return;
                }
                countdownTimer2.handler.postDelayed(countdownTimer2.tick, 1000L);
                return;
            case 1:
                // isSigningIn is set before the null check, so it stays true even when no
                // two-factor client exists and no renewal is requested.
                TwoFactorSignInController twoFactorSignInController = this.owner.signInController;
                twoFactorSignInController.isSigningIn = true;
                TwoFactorSignInUcpClient twoFactorSignInUcpClient = twoFactorSignInController.twoFactorClient;
                if (twoFactorSignInUcpClient == null) {
                    return;
                }
                twoFactorSignInUcpClient.renewSecretCode(twoFactorSignInController.registrationHandler);
                return;
            // Kinds 2, 3 and every other value all do the same thing: hide the check-code
            // progress.
            case 2:
                this.owner.getViewState().showCheckCodeProgress(false);
                return;
            case 3:
                this.owner.getViewState().showCheckCodeProgress(false);
                return;
            default:
                this.owner.getViewState().showCheckCodeProgress(false);
                return;
        }
    }
}
