package unnamed;

import com.dorrarex.uikit2.components.login.CaptchaView;

public final class CaptchaErrorAction extends SettingCommand {
    public final CaptchaView.CaptchaCodeError error;

    public CaptchaErrorAction(CaptchaView.CaptchaCodeError error) {
        super(CodeScreen.class);
        this.error = error;
    }

    /**
     * execute casts the target to CaptchaScreen, so any other target type fails.
     */
    @Override
    public final void execute(SettingTarget target) {
        ((CaptchaScreen) target).showError(this.error);
    }
}
