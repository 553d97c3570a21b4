/*
 * Turns a back press into a BackPressedIntent sent to the captcha component's store, which must
 * implement IntentConsumer or the cast throws.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent;

public final class CaptchaEventAction extends BackPressCallback {
    public final DefaultCaptchaComponent component;

    public CaptchaEventAction(DefaultCaptchaComponent component) {
        this.component = component;
    }

    @Override
    public final void handleOnBackPressed() {
        ((IntentConsumer) this.component.store).accept(BackPressedIntent.INSTANCE);
    }
}
