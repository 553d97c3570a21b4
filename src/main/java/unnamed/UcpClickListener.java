/*
 * Handles two buttons of CheckUcpFragment by type: type 0 shows progress and submits the entered
 * password to the presenter's I/O executor through TwoFactorRunnable; any other type cancels a
 * running sign-in, unregisters the presenter and exits.
 */
package unnamed;

import android.view.View;

import com.dorrarex.components.ucp.twofa.impl.NativeAsyncController;
import com.dorrarex.passwordmanager.domain.ucp.navigation.CheckUcpPresenter;
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckUcpFragment;

public final class UcpClickListener implements View.OnClickListener {
    public final int type;
    public final CheckUcpFragment fragment;

    public UcpClickListener(CheckUcpFragment fragment, int type) {
        this.type = type;

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CheckUcpPresenter checkUcpPresenter;
        switch (type) {
            case 0:
                checkUcpPresenter = fragment.presenter;

                String string = this.fragment.view.getPassword();

                // Progress is shown on the calling thread before the work is queued, so the
                // indicator is up while the runnable runs.
                checkUcpPresenter.getViewState().setProgressVisible(true);

                checkUcpPresenter.ioExecutor.execute(new TwoFactorRunnable(checkUcpPresenter, string, 0));

                break;
            default:
                checkUcpPresenter = fragment.presenter;

                TwoFactorSignInController signInController = checkUcpPresenter.signInController;
                // The cancel runs only while signing in and with a controller present; isSigningIn
                // is cleared only after a cancel.
                if (signInController.isSigningIn) {
                    NativeAsyncController asyncController = signInController.asyncController;
                    if (asyncController != null) {
                        asyncController.cancel();
                        signInController.isSigningIn = false;
                    }
                }

                checkUcpPresenter.signInController.removeListener(checkUcpPresenter);

                checkUcpPresenter.navigator.exit();
                break;
        }
    }
}
