/*
 * Holds seven Android string resource IDs for a captcha screen as a value type: two instances are
 * equal when every ID matches, and the default constructor supplies one fixed set of resources.
 */
package unnamed;

import com.dorrarex.strings.R;

public final class CaptchaStrings {
    public final int continueButton;
    public final int downloadError;
    public final int enterHint;
    public final int subtitle;
    public final int title;
    public final int wrongCode;
    public final int cannotVerify;

    public CaptchaStrings() {
        // Arguments go in positional order title, subtitle, download error, enter hint, continue
        // button, cannot-verify and wrong-code, matching the seven-argument constructor; swapping
        // two would silently show the wrong text.
        this(R.string.uikit2_signin_2fa_code_title, R.string.uikit2_signin_captcha_text, R.string.uikit2_signin_captcha_loading_error, R.string.uikit2_signin_captcha_enter_hint, R.string.uikit2_signin_captcha_continue_button_text, R.string.uikit2_signin_captcha_error_cannot_verify, R.string.uikit2_signin_2fa_captcha_wrong_code);
    }

    public CaptchaStrings(int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        this.title = i;
        this.subtitle = i2;
        this.downloadError = i3;
        this.enterHint = i4;
        this.continueButton = i5;
        this.cannotVerify = i6;
        this.wrongCode = i7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptchaStrings)) {
            return false;
        }
        CaptchaStrings captchaStrings = (CaptchaStrings) obj;
        // All seven IDs take part, the same set hashCode uses, so equal objects always hash alike.
        return this.title == captchaStrings.title && this.subtitle == captchaStrings.subtitle && this.downloadError == captchaStrings.downloadError && this.enterHint == captchaStrings.enterHint && this.continueButton == captchaStrings.continueButton && this.cannotVerify == captchaStrings.cannotVerify && this.wrongCode == captchaStrings.wrongCode;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right with multiplier 31, wrapping on int overflow. For
        // example, title 1 with everything else 0 gives 31 to the sixth power, 887503681, while
        // wrongCode 1 alone gives 1, so field order changes the hash.
        return (((((((((((this.title * 31) + this.subtitle) * 31) + this.downloadError) * 31) + this.enterHint) * 31) + this.continueButton) * 31) + this.cannotVerify) * 31) + this.wrongCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CaptchaStrings(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", downloadError=");
        sb.append(this.downloadError);
        sb.append(", enterHint=");
        sb.append(this.enterHint);
        sb.append(", continueButton=");
        sb.append(this.continueButton);
        sb.append(", cannotVerify=");
        sb.append(this.cannotVerify);
        sb.append(", wrongCode=");
        sb.append(this.wrongCode);
        sb.append(")");
        return sb.toString();
    }
}
