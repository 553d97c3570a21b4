/*
 * Holds Android string resource ids for a sign-in screen, a sign-up button and four error dialogs
 * as an immutable value whose equals, hashCode and toString cover all 29 fields. The full
 * constructor takes one id for every text except WeChat, plus a bit mask; each set bit replaces
 * the passed id with a bundled default resource, so a caller overrides only the texts whose bits
 * are clear. The no-argument constructor sets every bit, which gives each field its default.
 */
package unnamed;

import com.dorrarex.strings.R;

public final class SsoStrings {
    /**
     * The sign-in fields from here through signInYandexButton take their defaults from mask bits
     * with values 1, 2, 4 and so on up to 2048, doubling in declaration order; this one uses 1.
     */
    public final int signInTitle;
    /**
     * Default when mask bit 2 is set.
     */
    public final int signInSubtitle;
    /**
     * Default when mask bit 4 is set; it comes from a different R class than the other defaults.
     */
    public final int signInAgreement;
    /**
     * Default when mask bit 8 is set.
     */
    public final int signInTroubleshootingFooter;
    /**
     * Default when mask bit 16 is set.
     */
    public final int signInAnotherService;
    /**
     * Default when mask bit 32 is set.
     */
    public final int signInDivider;
    /**
     * Default when mask bit 64 is set.
     */
    public final int signInEmailButton;
    /**
     * Default when mask bit 128 is set.
     */
    public final int signInGoogleButton;
    /**
     * Default when mask bit 256 is set.
     */
    public final int signInFacebookButton;
    /**
     * Default when mask bit 512 is set.
     */
    public final int signInAppleButton;
    /**
     * Default when mask bit 1024 is set.
     */
    public final int signInVkButton;
    /**
     * Default when mask bit 2048 is set.
     */
    public final int signInYandexButton;
    /**
     * Has no parameter and no bit, so every instance holds the same default id, and this field
     * never makes two instances unequal.
     */
    public final int signInWeChatButton;

    /**
     * Default when mask bit 8192 is set.
     */
    public final int signUpCreateAccountButton;

    /**
     * The auth-failed dialog fields use bits 16384, 32768, 65536 and 131072 in declaration order,
     * so the negative button's bit comes before the positive one's.
     */
    public final int dialogAuthFailedTitle;
    public final int dialogAuthFailedMessage;
    public final int dialogAuthFailedNegativeButton;
    public final int dialogAuthFailedPositiveButton;

    /**
     * The email-denied fields use bits 262144, 524288 and 1048576; this dialog has no
     * positive-button field.
     */
    public final int dialogEmailDeniedTitle;
    public final int dialogEmailDeniedMessage;
    public final int dialogEmailDeniedNegativeButton;

    /**
     * The MFA fields use bits 2097152 through 16777216 in declaration order, with the positive
     * button before the negative one, the reverse of the auth-failed dialog.
     */
    public final int dialogMfaRequiredTitle;
    public final int dialogMfaRequiredMessage;
    public final int dialogMfaRequiredPositiveButton;
    public final int dialogMfaRequiredNegativeButton;

    /**
     * The unconfirmed-email fields use the highest tested bits, 33554432 through 268435456, with
     * the positive button before the negative one.
     */
    public final int dialogUnconfirmedEmailTitle;
    public final int dialogUnconfirmedEmailMessage;
    public final int dialogUnconfirmedEmailPositiveButton;
    public final int dialogUnconfirmedEmailNegativeButton;

    /**
     * Every string at its default.
     */
    public SsoStrings() {
        // Mask -1 has all 32 bits set, so each of the 28 tested bits swaps its zero argument for
        // the default and no zero remains.
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1);
    }

    /**
     * Each set bit of {@code mask} replaces the matching argument with its default string resource.
     * The WeChat button always uses its default.
     */
    public SsoStrings(
            int signInTitle,
            int signInSubtitle,
            int signInAgreement,
            int signInTroubleshootingFooter,
            int signInAnotherService,
            int signInDivider,
            int signInEmailButton,
            int signInGoogleButton,
            int signInFacebookButton,
            int signInAppleButton,
            int signInVkButton,
            int signInYandexButton,
            int signUpCreateAccountButton,
            int dialogAuthFailedTitle,
            int dialogAuthFailedMessage,
            int dialogAuthFailedNegativeButton,
            int dialogAuthFailedPositiveButton,
            int dialogEmailDeniedTitle,
            int dialogEmailDeniedMessage,
            int dialogEmailDeniedNegativeButton,
            int dialogMfaRequiredTitle,
            int dialogMfaRequiredMessage,
            int dialogMfaRequiredPositiveButton,
            int dialogMfaRequiredNegativeButton,
            int dialogUnconfirmedEmailTitle,
            int dialogUnconfirmedEmailMessage,
            int dialogUnconfirmedEmailPositiveButton,
            int dialogUnconfirmedEmailNegativeButton,
            int mask
    ) {
        // Each test reassigns the parameter, not the field, so each final field is written once,
        // in the stores at the end. Example: mask 5 sets bits 1 and 4, so signInTitle and
        // signInAgreement get defaults while signInSubtitle keeps the passed id, even if that id
        // is 0.
        if ((1 & mask) != 0) {
            signInTitle = R.string.uikit2_sso_title;
        }
        if ((2 & mask) != 0) {
            signInSubtitle = R.string.uikit2_sso_description;
        }
        if ((4 & mask) != 0) {
            signInAgreement = com.dorrarex.platform.components.myk.auth.presentation.R.string.platform__myk__auth__main__sso_agreement_text;
        }
        if ((8 & mask) != 0) {
            signInTroubleshootingFooter = R.string.uikit2_sso_troubleshooting_footer;
        }
        if ((16 & mask) != 0) {
            signInAnotherService = R.string.uikit2_sso_another_service;
        }
        if ((32 & mask) != 0) {
            signInDivider = R.string.uikit2_sso_divider;
        }
        if ((64 & mask) != 0) {
            signInEmailButton = R.string.uikit2_sso_email_button;
        }
        if ((128 & mask) != 0) {
            signInGoogleButton = R.string.uikit2_sso_google_button;
        }
        if ((256 & mask) != 0) {
            signInFacebookButton = R.string.uikit2_sso_facebook_button;
        }
        if ((512 & mask) != 0) {
            signInAppleButton = R.string.uikit2_sso_apple_button;
        }
        if ((1024 & mask) != 0) {
            signInVkButton = R.string.uikit2_sso_vk_button;
        }
        if ((2048 & mask) != 0) {
            signInYandexButton = R.string.uikit2_sso_yandex_button;
        }

        // Written straight to the field between the bit tests; no argument reaches it.
        this.signInWeChatButton = R.string.uikit2_sso_wechat_button;

        // Bit 4096 is skipped, so setting it has no effect.
        if ((8192 & mask) != 0) {
            signUpCreateAccountButton = R.string.uikit2_sso_sign_up_confirm_button;
        }
        if ((16384 & mask) != 0) {
            dialogAuthFailedTitle = R.string.uikit2_sso_dialog_auth_failed_title;
        }
        if ((32768 & mask) != 0) {
            dialogAuthFailedMessage = R.string.uikit2_sso_dialog_auth_failed_description;
        }
        if ((65536 & mask) != 0) {
            dialogAuthFailedNegativeButton = R.string.uikit2_sso_dialog_auth_failed_negative_button;
        }
        if ((131072 & mask) != 0) {
            dialogAuthFailedPositiveButton = R.string.uikit2_sso_dialog_auth_failed_positive_button;
        }
        if ((262144 & mask) != 0) {
            dialogEmailDeniedTitle = R.string.uikit2_sso_dialog_email_permission_denied_title;
        }
        if ((524288 & mask) != 0) {
            dialogEmailDeniedMessage = R.string.uikit2_sso_dialog_email_permission_denied_description;
        }
        if ((1048576 & mask) != 0) {
            dialogEmailDeniedNegativeButton = R.string.uikit2_sso_dialog_email_permission_denied_negative_button;
        }
        if ((2097152 & mask) != 0) {
            dialogMfaRequiredTitle = R.string.uikit2_sso_dialog_mfa_required_title;
        }
        if ((4194304 & mask) != 0) {
            dialogMfaRequiredMessage = R.string.uikit2_sso_dialog_mfa_required_description;
        }
        if ((8388608 & mask) != 0) {
            dialogMfaRequiredPositiveButton = R.string.uikit2_sso_dialog_mfa_required_positive_button;
        }
        if ((16777216 & mask) != 0) {
            dialogMfaRequiredNegativeButton = R.string.uikit2_sso_dialog_mfa_required_negative_button;
        }
        if ((33554432 & mask) != 0) {
            dialogUnconfirmedEmailTitle = R.string.uikit2_sso_dialog_unconfirmed_email_title;
        }
        if ((67108864 & mask) != 0) {
            dialogUnconfirmedEmailMessage = R.string.uikit2_sso_dialog_unconfirmed_email_description;
        }
        if ((134217728 & mask) != 0) {
            dialogUnconfirmedEmailPositiveButton = R.string.uikit2_sso_dialog_unconfirmed_email_positive_button;
        }
        // No bit above 268435456 is tested, so masks -1 and 536870911 (every bit from 1 through
        // 268435456) build equal objects.
        if ((268435456 & mask) != 0) {
            dialogUnconfirmedEmailNegativeButton = R.string.uikit2_sso_dialog_unconfirmed_email_negative_button;
        }
        // These stores run after all the tests, so each field takes its possibly replaced value.
        this.signInTitle = signInTitle;
        this.signInSubtitle = signInSubtitle;
        this.signInAgreement = signInAgreement;
        this.signInTroubleshootingFooter = signInTroubleshootingFooter;
        this.signInAnotherService = signInAnotherService;
        this.signInDivider = signInDivider;
        this.signInEmailButton = signInEmailButton;
        this.signInGoogleButton = signInGoogleButton;
        this.signInFacebookButton = signInFacebookButton;
        this.signInAppleButton = signInAppleButton;
        this.signInVkButton = signInVkButton;
        this.signInYandexButton = signInYandexButton;
        this.signUpCreateAccountButton = signUpCreateAccountButton;
        this.dialogAuthFailedTitle = dialogAuthFailedTitle;
        this.dialogAuthFailedMessage = dialogAuthFailedMessage;
        this.dialogAuthFailedNegativeButton = dialogAuthFailedNegativeButton;
        this.dialogAuthFailedPositiveButton = dialogAuthFailedPositiveButton;
        this.dialogEmailDeniedTitle = dialogEmailDeniedTitle;
        this.dialogEmailDeniedMessage = dialogEmailDeniedMessage;
        this.dialogEmailDeniedNegativeButton = dialogEmailDeniedNegativeButton;
        this.dialogMfaRequiredTitle = dialogMfaRequiredTitle;
        this.dialogMfaRequiredMessage = dialogMfaRequiredMessage;
        this.dialogMfaRequiredPositiveButton = dialogMfaRequiredPositiveButton;
        this.dialogMfaRequiredNegativeButton = dialogMfaRequiredNegativeButton;
        this.dialogUnconfirmedEmailTitle = dialogUnconfirmedEmailTitle;
        this.dialogUnconfirmedEmailMessage = dialogUnconfirmedEmailMessage;
        this.dialogUnconfirmedEmailPositiveButton = dialogUnconfirmedEmailPositiveButton;
        this.dialogUnconfirmedEmailNegativeButton = dialogUnconfirmedEmailNegativeButton;
    }

    /**
     * Compares all 29 int fields by value and returns at the first mismatch; null and
     * non-SsoStrings arguments fail the instanceof test and give false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SsoStrings)) {
            return false;
        } else {
            SsoStrings that = (SsoStrings) other;
            if (this.signInTitle != that.signInTitle) {
                return false;
            } else if (this.signInSubtitle != that.signInSubtitle) {
                return false;
            } else if (this.signInAgreement != that.signInAgreement) {
                return false;
            } else if (this.signInTroubleshootingFooter != that.signInTroubleshootingFooter) {
                return false;
            } else if (this.signInAnotherService != that.signInAnotherService) {
                return false;
            } else if (this.signInDivider != that.signInDivider) {
                return false;
            } else if (this.signInEmailButton != that.signInEmailButton) {
                return false;
            } else if (this.signInGoogleButton != that.signInGoogleButton) {
                return false;
            } else if (this.signInFacebookButton != that.signInFacebookButton) {
                return false;
            } else if (this.signInAppleButton != that.signInAppleButton) {
                return false;
            } else if (this.signInVkButton != that.signInVkButton) {
                return false;
            } else if (this.signInYandexButton != that.signInYandexButton) {
                return false;
            } else if (this.signInWeChatButton != that.signInWeChatButton) {
                return false;
            } else if (this.signUpCreateAccountButton != that.signUpCreateAccountButton) {
                return false;
            } else if (this.dialogAuthFailedTitle != that.dialogAuthFailedTitle) {
                return false;
            } else if (this.dialogAuthFailedMessage != that.dialogAuthFailedMessage) {
                return false;
            } else if (this.dialogAuthFailedNegativeButton != that.dialogAuthFailedNegativeButton) {
                return false;
            } else if (this.dialogAuthFailedPositiveButton != that.dialogAuthFailedPositiveButton) {
                return false;
            } else if (this.dialogEmailDeniedTitle != that.dialogEmailDeniedTitle) {
                return false;
            } else if (this.dialogEmailDeniedMessage != that.dialogEmailDeniedMessage) {
                return false;
            } else if (this.dialogEmailDeniedNegativeButton != that.dialogEmailDeniedNegativeButton) {
                return false;
            } else if (this.dialogMfaRequiredTitle != that.dialogMfaRequiredTitle) {
                return false;
            } else if (this.dialogMfaRequiredMessage != that.dialogMfaRequiredMessage) {
                return false;
            } else if (this.dialogMfaRequiredPositiveButton != that.dialogMfaRequiredPositiveButton) {
                return false;
            } else if (this.dialogMfaRequiredNegativeButton != that.dialogMfaRequiredNegativeButton) {
                return false;
            } else if (this.dialogUnconfirmedEmailTitle != that.dialogUnconfirmedEmailTitle) {
                return false;
            } else if (this.dialogUnconfirmedEmailMessage != that.dialogUnconfirmedEmailMessage) {
                return false;
            } else if (this.dialogUnconfirmedEmailPositiveButton != that.dialogUnconfirmedEmailPositiveButton) {
                return false;
            } else {
                // The last comparison is the result itself, true only when all 29 fields matched.
                return this.dialogUnconfirmedEmailNegativeButton == that.dialogUnconfirmedEmailNegativeButton;
            }
        }
    }

    /**
     * Uses the same 29 fields as equals, so equal instances always get equal hashes.
     */
    @Override
    public int hashCode() {
        // Integer.hashCode returns the int unchanged, so the seed is the raw id; each later step
        // multiplies by 31 and adds the next id, wrapping on overflow. With two fields 5 and 7 the
        // result would be 5 * 31 + 7 = 162.
        int result = Integer.hashCode(this.signInTitle);
        result = result * 31 + Integer.hashCode(this.signInSubtitle);
        result = result * 31 + Integer.hashCode(this.signInAgreement);
        result = result * 31 + Integer.hashCode(this.signInTroubleshootingFooter);
        result = result * 31 + Integer.hashCode(this.signInAnotherService);
        result = result * 31 + Integer.hashCode(this.signInDivider);
        result = result * 31 + Integer.hashCode(this.signInEmailButton);
        result = result * 31 + Integer.hashCode(this.signInGoogleButton);
        result = result * 31 + Integer.hashCode(this.signInFacebookButton);
        result = result * 31 + Integer.hashCode(this.signInAppleButton);
        result = result * 31 + Integer.hashCode(this.signInVkButton);
        result = result * 31 + Integer.hashCode(this.signInYandexButton);
        result = result * 31 + Integer.hashCode(this.signInWeChatButton);
        result = result * 31 + Integer.hashCode(this.signUpCreateAccountButton);
        result = result * 31 + Integer.hashCode(this.dialogAuthFailedTitle);
        result = result * 31 + Integer.hashCode(this.dialogAuthFailedMessage);
        result = result * 31 + Integer.hashCode(this.dialogAuthFailedNegativeButton);
        result = result * 31 + Integer.hashCode(this.dialogAuthFailedPositiveButton);
        result = result * 31 + Integer.hashCode(this.dialogEmailDeniedTitle);
        result = result * 31 + Integer.hashCode(this.dialogEmailDeniedMessage);
        result = result * 31 + Integer.hashCode(this.dialogEmailDeniedNegativeButton);
        result = result * 31 + Integer.hashCode(this.dialogMfaRequiredTitle);
        result = result * 31 + Integer.hashCode(this.dialogMfaRequiredMessage);
        result = result * 31 + Integer.hashCode(this.dialogMfaRequiredPositiveButton);
        result = result * 31 + Integer.hashCode(this.dialogMfaRequiredNegativeButton);
        result = result * 31 + Integer.hashCode(this.dialogUnconfirmedEmailTitle);
        result = result * 31 + Integer.hashCode(this.dialogUnconfirmedEmailMessage);
        result = result * 31 + Integer.hashCode(this.dialogUnconfirmedEmailPositiveButton);
        result = result * 31 + Integer.hashCode(this.dialogUnconfirmedEmailNegativeButton);
        return result;
    }

    /**
     * Prints every field as name=id in declaration order, joined by a comma and a space, inside
     * SsoStrings( and ); ids print as decimal ints, so a passed 0 shows as 0.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SsoStrings(");
        // Each append first concatenates into one temporary string per field; the text matches
        // chained appends.
        builder.append("signInTitle=" + this.signInTitle + ", ");
        builder.append("signInSubtitle=" + this.signInSubtitle + ", ");
        builder.append("signInAgreement=" + this.signInAgreement + ", ");
        builder.append("signInTroubleshootingFooter=" + this.signInTroubleshootingFooter + ", ");
        builder.append("signInAnotherService=" + this.signInAnotherService + ", ");
        builder.append("signInDivider=" + this.signInDivider + ", ");
        builder.append("signInEmailButton=" + this.signInEmailButton + ", ");
        builder.append("signInGoogleButton=" + this.signInGoogleButton + ", ");
        builder.append("signInFacebookButton=" + this.signInFacebookButton + ", ");
        builder.append("signInAppleButton=" + this.signInAppleButton + ", ");
        builder.append("signInVkButton=" + this.signInVkButton + ", ");
        builder.append("signInYandexButton=" + this.signInYandexButton + ", ");
        builder.append("signInWeChatButton=" + this.signInWeChatButton + ", ");
        builder.append("signUpCreateAccountButton=" + this.signUpCreateAccountButton + ", ");
        builder.append("dialogAuthFailedTitle=" + this.dialogAuthFailedTitle + ", ");
        builder.append("dialogAuthFailedMessage=" + this.dialogAuthFailedMessage + ", ");
        builder.append("dialogAuthFailedNegativeButton=" + this.dialogAuthFailedNegativeButton + ", ");
        builder.append("dialogAuthFailedPositiveButton=" + this.dialogAuthFailedPositiveButton + ", ");
        builder.append("dialogEmailDeniedTitle=" + this.dialogEmailDeniedTitle + ", ");
        builder.append("dialogEmailDeniedMessage=" + this.dialogEmailDeniedMessage + ", ");
        builder.append("dialogEmailDeniedNegativeButton=" + this.dialogEmailDeniedNegativeButton + ", ");
        builder.append("dialogMfaRequiredTitle=" + this.dialogMfaRequiredTitle + ", ");
        builder.append("dialogMfaRequiredMessage=" + this.dialogMfaRequiredMessage + ", ");
        builder.append("dialogMfaRequiredPositiveButton=" + this.dialogMfaRequiredPositiveButton + ", ");
        builder.append("dialogMfaRequiredNegativeButton=" + this.dialogMfaRequiredNegativeButton + ", ");
        builder.append("dialogUnconfirmedEmailTitle=" + this.dialogUnconfirmedEmailTitle + ", ");
        builder.append("dialogUnconfirmedEmailMessage=" + this.dialogUnconfirmedEmailMessage + ", ");
        builder.append("dialogUnconfirmedEmailPositiveButton=" + this.dialogUnconfirmedEmailPositiveButton + ", ");
        // The last field ends with the closing parenthesis instead of a separator.
        builder.append("dialogUnconfirmedEmailNegativeButton=" + this.dialogUnconfirmedEmailNegativeButton + ')');
        return builder.toString();
    }
}
