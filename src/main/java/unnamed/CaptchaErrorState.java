/*
 * Immutable wizard action that carries one CaptchaError and works as a value object for equality,
 * hashing and printing.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.captcha.model.CaptchaError;

public final class CaptchaErrorState implements WizardAction {
    public final CaptchaError captchaError;

    public CaptchaErrorState(CaptchaError captchaError) {
        this.captchaError = captchaError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Errors are compared by reference, not with equals(), so two states are equal only when
        // they hold the same CaptchaError instance or both hold null.
        return (obj instanceof CaptchaErrorState) && this.captchaError == ((CaptchaErrorState) obj).captchaError;
    }

    @Override
    public final int hashCode() {
        CaptchaError error = this.captchaError;
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public final String toString() {
        return "NewCaptchaError(captchaError=" + this.captchaError + ")";
    }
}
