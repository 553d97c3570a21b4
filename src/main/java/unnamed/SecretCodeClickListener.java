package unnamed;

import android.content.Context;
import android.view.View;

import com.dorrarex.components.ucp.twofa.impl.TwoFactorSignInUcpClient;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments.SecretCodeFragment;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.SecretCodePresenter;

/**
 * The wizard's secret-code screen buttons: kind 0 (continue) sends the typed code on the io
 * executor with the check progress shown, kind 1 (renew) asks for a new code (the answer reaches
 * the presenter's onFailure, which restarts the countdown), kind 2 (no SMS) opens the help page,
 * kind 3 (toolbar up) leaves the screen as back does.
 */
public final class SecretCodeClickListener implements View.OnClickListener {
    private final SecretCodeFragment fragment;
    private final int kind;

    public SecretCodeClickListener(SecretCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SecretCodePresenter presenter = fragment.presenter;
        switch (kind) {
            case 0: {
                String code = String.valueOf(fragment.secretCodeView.codeInput.getText());
                TwoFactorSignInUcpClient client = presenter.signInController.twoFactorClient;
                fragment.showCheckCodeProgress(true);
                presenter.ioExecutor.execute(() -> client.sendSecretCode(code));
                break;
            }
            case 1: {
                TwoFactorSignInController controller = presenter.signInController;
                presenter.ioExecutor.execute(() -> controller.twoFactorClient.renewSecretCode(controller.secretCodeHandler));
                break;
            }
            case 2: {
                Context context = view.getContext();
                Helpers.openUrl(context, URLHelper.appendPageIdToUrlIfNeeded(context, ""));
                break;
            }
            default:
                fragment.interceptsBackPress();
                break;
        }
    }
}
