package unnamed;

import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.CaptchaPresenter;

/**
 * Kind 0, the captcha screen's renew button (CaptchaClickListener, on the io executor): the
 * sign-in client is asked for a new captcha; the new image comes back through the controller's
 * captcha handler (onProgress on the presenter). Without a client in use nothing happens.
 */
public final class CaptchaPresenterTask implements Runnable {
    public final CaptchaPresenter presenter;
    public final int kind;

    public CaptchaPresenterTask(CaptchaPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TwoFactorSignInController controller = presenter.signInController;
        UcpCaptchaClient client = controller.captchaClient;
        if (client != null) {
            client.renewCaptcha(controller.captchaHandler);
        }
    }
}
