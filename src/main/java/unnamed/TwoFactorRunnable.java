/*
 * Runs one of two steps for CheckUcpPresenter, picked by kind: 0 starts a two-factor sign-in with
 * the captured string, and any other value ends a check by hiding progress and then either
 * navigating with the string or reporting success.
 */
package unnamed;

import android.text.TextUtils;

import com.dorrarex.components.ucp.twofa.impl.LoginSession;
import com.dorrarex.passwordmanager.domain.ucp.navigation.CheckUcpPresenter;

public final class TwoFactorRunnable implements Runnable {
    public final int kind;
    public final CheckUcpPresenter owner;
    public final String message;

    public TwoFactorRunnable(CheckUcpPresenter checkUcpPresenter, String str, int i) {
        this.kind = i;
        this.owner = checkUcpPresenter;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CheckUcpPresenter checkUcpPresenter = this.owner;
                String str = this.message;
                TwoFactorSignInController twoFactorSignInController = checkUcpPresenter.signInController;
                // The signing-in flag is raised before startSignIn, so any handler called during
                // that call sees it set.
                twoFactorSignInController.isSigningIn = true;
                // The login is the registered account id (UcpClient.accountIdIfRegistered, read by
                // nothing else). The service locator's native handle is read once and handed to startSignIn,
                // together with a fresh LoginSession that replaces any earlier one.
                long time = twoFactorSignInController.serviceLocator.getNativePointer();
                twoFactorSignInController.loginSession = new LoginSession();
                // The captured string goes into the LoginRequest next to the account id, and the
                // returned controller is kept in asyncController.
                twoFactorSignInController.asyncController = twoFactorSignInController.loginSession.startSignIn(time, new LoginRequest(twoFactorSignInController.ucpClient.getAccountIdIfRegistered(), str), twoFactorSignInController.secretCodeHandler, twoFactorSignInController.fatalErrorHandler, twoFactorSignInController.resultHandler, twoFactorSignInController.loginHandler, twoFactorSignInController.registrationHandler, twoFactorSignInController.cancelHandler);
                return;
            default:
                CheckUcpPresenter checkUcpPresenter2 = this.owner;
                String str2 = this.message;
                // Progress is hidden on both outcomes.
                checkUcpPresenter2.getViewState().setProgressVisible(false);
                // TextUtils.isEmpty treats null and empty strings alike, so only a non-empty
                // string navigates through a new TypeKey; anything else counts as success.
                if (!TextUtils.isEmpty(str2)) {
                    checkUcpPresenter2.navigator.post(new TypeKey(str2));
                    return;
                } else {
                    checkUcpPresenter2.getViewState().onSuccess();
                    return;
                }
        }
    }
}
