package unnamed;

import android.view.View;

import com.dorrarex.components.ucp.twofa.impl.NativeAsyncController;
import com.dorrarex.passwordmanager.domain.ucp.navigation.CheckUcpPresenter;
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckUcpFragment;

public final class UcpClickListener implements View.OnClickListener {
    public final int phpFatType;
    public final CheckUcpFragment phpFat;

    public UcpClickListener(CheckUcpFragment php, int type) {
        this.phpFatType = type;

        this.phpFat = php;
    }

    @Override
    public final void onClick(View view) {
        CheckUcpPresenter checkUcpPresenter;
        switch (phpFatType) {
            // Progress is shown before the password check is queued, so it is visible while the
            // executor runs.
            case 0:
                checkUcpPresenter = phpFat.presenter;

                String string = this.phpFat.view.getPassword();

                checkUcpPresenter.getViewState().setProgressVisible(true);

                checkUcpPresenter.ioExecutor.execute(new TwoFactorRunnable(checkUcpPresenter, string, 0));

                break;
            default:
                checkUcpPresenter = phpFat.presenter;

                TwoFactorSignInController signInController = checkUcpPresenter.signInController;
                // Cancels only an in-flight sign-in that has a controller. With a null controller,
                // isSigningIn stays true.
                if (signInController.isSigningIn) {
                    NativeAsyncController asyncController = signInController.asyncController;
                    if (asyncController != null) {
                        asyncController.cancel();
                        signInController.isSigningIn = false;
                    }
                }

                // Reset and close run for every non-zero type, even when nothing was in progress.
                checkUcpPresenter.signInController.removeListener(checkUcpPresenter);

                checkUcpPresenter.navigator.exit();
                break;
        }
    }
}
