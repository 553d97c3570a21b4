/*
 * Deferred view command that, when applied, shows a captcha code error on a CaptchaScreen.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import com.dorrarex.uikit2.components.login.CaptchaView;

public final class CaptchaErrorAction extends ViewCommand<CaptchaScreen> {
    public final CaptchaView.CaptchaCodeError error;

    public CaptchaErrorAction(CaptchaView.CaptchaCodeError error) {
        // Registered under the name showError with AddToEndStrategy, so the view state appends it
        // to its command queue for replay to attached views.
        super("showError", AddToEndStrategy.class);
        this.error = error;
    }

    @Override
    public final void apply(CaptchaScreen target) {
        target.showError(this.error);
    }
}
