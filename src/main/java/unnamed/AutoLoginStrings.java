/*
 * Immutable value object holding nineteen Android string resource ids for the auto-login screen:
 * titles, error dialog titles, subtitle variants, agreement text and button labels. The full
 * constructor stores the ids as given. The two-int constructor fills every field from fixed
 * resources, except the skip button, which it picks from a mask bit. Two instances are equal, and
 * hash equally, exactly when all nineteen ids match.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.presentation.R;

/**
 * All fields are final ints, so an instance never changes after construction and can be shared or
 * used as a map key.
 */
public final class AutoLoginStrings {
    public final int titleReferrer;
    public final int titleRss;
    public final int titleQr;
    public final int titleSwitchMyk;
    public final int dialogTitleErrorReferrer;
    public final int dialogTitleErrorQr;
    public final int dialogTitleErrorRss;
    public final int subtitleReferrer;
    public final int subtitleQr;
    public final int subtitleRssEmailWithVpn;
    public final int subtitleRssEmail;
    public final int subtitleRssVpn;
    public final int subtitleRss;
    public final int subtitleSwitchMyk;
    public final int agreementText;
    public final int signInButton;
    public final int skipButton;
    public final int switchMykSignInButton;
    public final int switchMykSkipButton;

    /**
     * Each argument is stored unchecked; the parameter order must match the field order, because
     * the two-int constructor passes its resource ids by position.
     */
    public AutoLoginStrings(int titleReferrer, int titleRss, int titleQr, int titleSwitchMyk,
                            int dialogTitleErrorReferrer, int dialogTitleErrorQr, int dialogTitleErrorRss,
                            int subtitleReferrer, int subtitleQr, int subtitleRssEmailWithVpn,
                            int subtitleRssEmail, int subtitleRssVpn, int subtitleRss, int subtitleSwitchMyk,
                            int agreementText, int signInButton, int skipButton, int switchMykSignInButton,
                            int switchMykSkipButton) {
        this.titleReferrer = titleReferrer;
        this.titleRss = titleRss;
        this.titleQr = titleQr;
        this.titleSwitchMyk = titleSwitchMyk;
        this.dialogTitleErrorReferrer = dialogTitleErrorReferrer;
        this.dialogTitleErrorQr = dialogTitleErrorQr;
        this.dialogTitleErrorRss = dialogTitleErrorRss;
        this.subtitleReferrer = subtitleReferrer;
        this.subtitleQr = subtitleQr;
        this.subtitleRssEmailWithVpn = subtitleRssEmailWithVpn;
        this.subtitleRssEmail = subtitleRssEmail;
        this.subtitleRssVpn = subtitleRssVpn;
        this.subtitleRss = subtitleRss;
        this.subtitleSwitchMyk = subtitleSwitchMyk;
        this.agreementText = agreementText;
        this.signInButton = signInButton;
        this.skipButton = skipButton;
        this.switchMykSignInButton = switchMykSignInButton;
        this.switchMykSkipButton = switchMykSkipButton;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also returns false for null, so the casts below cannot fail; fields
        // are then compared one by one in declaration order, and the first mismatch returns false.
        if (!(other instanceof AutoLoginStrings) || titleReferrer != ((AutoLoginStrings) other).titleReferrer) return false;
        if (titleRss != ((AutoLoginStrings) other).titleRss) return false;
        if (titleQr != ((AutoLoginStrings) other).titleQr) return false;
        if (titleSwitchMyk != ((AutoLoginStrings) other).titleSwitchMyk) return false;
        if (dialogTitleErrorReferrer != ((AutoLoginStrings) other).dialogTitleErrorReferrer) return false;
        if (dialogTitleErrorQr != ((AutoLoginStrings) other).dialogTitleErrorQr) return false;
        if (dialogTitleErrorRss != ((AutoLoginStrings) other).dialogTitleErrorRss) return false;
        if (subtitleReferrer != ((AutoLoginStrings) other).subtitleReferrer) return false;
        if (subtitleQr != ((AutoLoginStrings) other).subtitleQr) return false;
        if (subtitleRssEmailWithVpn != ((AutoLoginStrings) other).subtitleRssEmailWithVpn) return false;
        if (subtitleRssEmail != ((AutoLoginStrings) other).subtitleRssEmail) return false;
        if (subtitleRssVpn != ((AutoLoginStrings) other).subtitleRssVpn) return false;
        if (subtitleRss != ((AutoLoginStrings) other).subtitleRss) return false;
        if (subtitleSwitchMyk != ((AutoLoginStrings) other).subtitleSwitchMyk) return false;
        if (agreementText != ((AutoLoginStrings) other).agreementText) return false;
        if (signInButton != ((AutoLoginStrings) other).signInButton) return false;
        if (skipButton != ((AutoLoginStrings) other).skipButton) return false;
        if (switchMykSignInButton != ((AutoLoginStrings) other).switchMykSignInButton) return false;
        return switchMykSkipButton == ((AutoLoginStrings) other).switchMykSkipButton;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 over the fields in declaration order, so it agrees
        // with equals. For example, if titleReferrer is 1, titleRss is 2 and the rest are 0, the
        // first two steps give 1 and then 33. Later steps may overflow int, which simply wraps.
        int result = titleReferrer;
        result = 31 * result + titleRss;
        result = 31 * result + titleQr;
        result = 31 * result + titleSwitchMyk;
        result = 31 * result + dialogTitleErrorReferrer;
        result = 31 * result + dialogTitleErrorQr;
        result = 31 * result + dialogTitleErrorRss;
        result = 31 * result + subtitleReferrer;
        result = 31 * result + subtitleQr;
        result = 31 * result + subtitleRssEmailWithVpn;
        result = 31 * result + subtitleRssEmail;
        result = 31 * result + subtitleRssVpn;
        result = 31 * result + subtitleRss;
        result = 31 * result + subtitleSwitchMyk;
        result = 31 * result + agreementText;
        result = 31 * result + signInButton;
        result = 31 * result + skipButton;
        result = 31 * result + switchMykSignInButton;
        // Adding the last field after the multiply gives the same value as the 31 * result + x
        // form used in the steps above.
        return switchMykSkipButton + 31 * result;
    }

    @Override
    public String toString() {
        // Every field is listed by name with its raw resource id rather than the resolved text,
        // which makes the output useful for logging and comparisons but not for display.
        return "AutoLoginStrings(titleReferrer=" + titleReferrer + ", titleRss="
                + titleRss + ", titleQr=" + titleQr + ", titleSwitchMyk="
                + titleSwitchMyk + ", dialogTitleErrorReferrer=" + dialogTitleErrorReferrer
                + ", dialogTitleErrorQr=" + dialogTitleErrorQr + ", dialogTitleErrorRss="
                + dialogTitleErrorRss + ", subtitleReferrer=" + subtitleReferrer
                + ", subtitleQr=" + subtitleQr + ", subtitleRssEmailWithVpn="
                + subtitleRssEmailWithVpn + ", subtitleRssEmail=" + subtitleRssEmail
                + ", subtitleRssVpn=" + subtitleRssVpn + ", subtitleRss=" + subtitleRss
                + ", subtitleSwitchMyk=" + subtitleSwitchMyk + ", agreementText=" + agreementText
                + ", signInButton=" + signInButton + ", skipButton=" + skipButton
                + ", switchMykSignInButton=" + switchMykSignInButton
                + ", switchMykSkipButton=" + switchMykSkipButton + ")";
    }
    /**
     * Builds the defaults from fixed resources. The skipButton argument is used only when bit 16
     * (value 65536) of defaultsMask is clear. For example, a mask of 65536 or 65537 gives the
     * default skip text and ignores skipButton, while a mask of 0 keeps the skipButton passed in.
     */
    public AutoLoginStrings(int skipButton, int defaultsMask) {
        // The resource ids are passed in the exact order of the full constructor's parameters;
        // swapping two of them would silently put the wrong text in that field.
        this(
                R.string.platform__myk__auth__main__autologin_referrer_title,
                R.string.platform__myk__auth__main__autologin_ksc_title,
                R.string.platform__myk__auth__main__qr_login_title,
                R.string.platform__myk__auth__main__switch_myk_login_title,
                R.string.platform__myk__auth__main__wizard_shared_credentials_is_empty,
                R.string.platform__myk__auth__main__qr_login_bad_token,
                R.string.platform__myk__auth__main__wizard_anti_theft_shared_credentials_is_empty,
                R.string.platform__myk__auth__main__autologin_referrer_subtitle,
                R.string.platform__myk__auth__main__qr_login_subtitle,
                R.string.platform__myk__auth__main__autologin_ksc_subtitle_with_email_with_vpn_disclaimer,
                R.string.platform__myk__auth__main__autologin_ksc_subtitle_with_appname_and_email,
                R.string.platform__myk__auth__main__autologin_ksc_subtitle_with_vpn_disclaimer,
                R.string.platform__myk__auth__main__autologin_ksc_subtitle,
                R.string.platform__myk__auth__main__switch_myk_login_subtitle,
                R.string.platform__myk__auth__main__autologin_link_text,
                R.string.platform__myk__auth__main__autologin_sign_in_button_text,
                (defaultsMask & 65536) != 0
                        ? R.string.platform__myk__auth__main__autologin_skip_button_text
                        : skipButton,
                R.string.platform__myk__auth__main__switch_myk_sign_in_button_text,
                R.string.platform__myk__auth__main__switch_myk_skip_button_text
        );

    }
}
