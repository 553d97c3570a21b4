/*
 * Gathers the Android string resource ids for an activation and sign-in flow into one immutable
 * value object that can be passed around as a single value. The no-argument constructor fills
 * every final field from R.string constants, and nothing else writes them, so every instance holds
 * the same ids for a given build. The equals, hashCode and toString methods walk the fields in one
 * shared sequence, which is the constructor's assignment order and not the declaration order. The
 * fields hold integer ids, not text, so whoever displays them still has to resolve each id through
 * Android resources to get the wording for the active locale.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.presentation.R;

/**
 * Final, with only final primitive fields, so an instance cannot change after construction and no
 * subclass can change how equality behaves. Under the Java memory model, final fields written in a
 * constructor are visible to every thread once the constructor returns and no reference escapes
 * earlier, so one instance can be shared without locking.
 */
public final class AccountBasedStrings {
    /**
     * Confirm-exit dialog group: a title, a subtitle and two button labels, each read from a
     * confirm_exit_dialog resource of the matching name. Which button counts as positive is fixed
     * by the resource the field reads, not by where the field is declared.
     */
    public final int activationConfirmExitNegativeButton;
    public final int activationConfirmExitPositiveButton;
    public final int activationConfirmExitSubtitle;
    public final int activationConfirmExitTitle;
    /**
     * Already-activated strings come in two variants: a general one with title, subtitle, positive
     * and negative button, and a Same variant with title, subtitle and a single button field.
     */
    public final int activationAlreadyActivatedNegativeButton;
    public final int activationAlreadyActivatedPositiveButton;
    public final int activationAlreadyActivatedSameSubtitle;
    public final int activationAlreadyActivatedSameTitle;
    /**
     * Has no Positive in its name, yet the constructor assigns it the same_positive_button
     * resource; the Same variant has no negative-button field at all.
     */
    public final int activationAlreadyActivatedSameButton;
    public final int activationAlreadyActivatedSubtitle;
    public final int activationAlreadyActivatedTitle;
    /**
     * Try-again group, same shape as the invalid-code group below: title, subtitle, positive
     * button and negative button, each read from the try_again resource of the matching name.
     */
    public final int activationTryAgainNegativeButton;
    public final int activationTryAgainPositiveButton;
    public final int activationTryAgainSubtitle;
    public final int activationTryAgainTitle;
    /**
     * Invalid-code group, assigned from the invalid_code resources; like the try-again group it
     * carries two button labels rather than one.
     */
    public final int activationInvalidCodeNegativeButton;
    public final int activationInvalidCodePositiveButton;
    public final int activationInvalidCodeSubtitle;
    public final int activationInvalidCodeTitle;
    /**
     * Three loading lines that read loading_scenario_1, _2 and _3; the digit in each field name
     * matches the resource suffix one to one.
     */
    public final int activationLoading1;
    public final int activationLoading2;
    public final int activationLoading3;
    /**
     * Login-state and license-binding combinations, each with a button, a subtitle and a title
     * field. Only the logged-in, license-bound case splits further into email match and email
     * do-not-match, giving five combinations in all.
     */
    public final int loggedInAndLicenseBoundEmailMatchButton;
    public final int loggedInAndLicenseBoundEmailDoNotMatchButton;
    public final int loggedInAndLicenseNotBoundButton;
    public final int notLoggedInAndLicenseBoundButton;
    public final int notLoggedInAndLicenseNotBoundButton;
    public final int loggedInAndLicenseBoundEmailMatchSubtitle;
    public final int loggedInAndLicenseBoundEmailDoNotMatchSubtitle;
    public final int loggedInAndLicenseNotBoundSubtitle;
    public final int notLoggedInAndLicenseBoundSubtitle;
    public final int notLoggedInAndLicenseNotBoundSubtitle;
    /**
     * Fields prefixed nexway cover a not-logged-in case plus four logged-in cases built from email
     * match or not, crossed with confirmed or unconfirmed. Unlike the license group, every one of
     * these cases carries an agreement string next to its title, subtitle and button.
     */
    public final int nexwayLoggedInEmailMatchAgreement;
    public final int nexwayLoggedInEmailMatchUnconfirmedAgreement;
    public final int nexwayLoggedInEmailMatchButton;
    public final int nexwayLoggedInEmailMatchUnconfirmedButton;
    public final int nexwayNotLoggedInAgreement;
    public final int nexwayNotLoggedInButton;
    public final int nexwayLoggedInEmailNotMatchAgreement;
    public final int nexwayLoggedInEmailNotMatchSubtitle;
    public final int nexwayLoggedInEmailNotMatchUnconfirmedSubtitle;
    public final int nexwayLoggedInEmailMatchSubtitle;
    public final int nexwayLoggedInEmailMatchUnconfirmedSubtitle;
    public final int nexwayLoggedInEmailNotMatchButton;
    public final int nexwayLoggedInEmailNotMatchUnconfirmedAgreement;
    public final int nexwayLoggedInEmailNotMatchUnconfirmedButton;
    public final int nexwayNotLoggedInSubtitle;
    /**
     * Titles for both groups are declared last. Declaration order has no effect on behaviour,
     * because every method in the class walks the fields in the constructor's order instead.
     */
    public final int loggedInAndLicenseBoundEmailMatchTitle;
    public final int loggedInAndLicenseBoundEmailDoNotMatchTitle;
    public final int loggedInAndLicenseNotBoundTitle;
    public final int nexwayLoggedInEmailNotMatchTitle;
    public final int nexwayLoggedInEmailMatchTitle;
    public final int nexwayLoggedInEmailNotMatchUnconfirmedTitle;
    public final int nexwayLoggedInEmailMatchUnconfirmedTitle;
    public final int notLoggedInAndLicenseNotBoundTitle;
    public final int notLoggedInAndLicenseBoundTitle;
    public final int nexwayNotLoggedInTitle;

    /**
     * Takes no arguments and reads every value from the generated R.string class, so no instance
     * can be built with other ids. A new field needs an assignment here, since Java rejects a
     * final field left unassigned, and then matching lines in equals, hashCode and toString,
     * because none of those methods is derived from the field list automatically.
     */
    public AccountBasedStrings() {
        // This assignment order sets the sequence that equals, hashCode and toString all follow.
        // It starts with the five login/license titles, then their subtitles, then their buttons.
        notLoggedInAndLicenseNotBoundTitle = R.string.platform__myk_auth__activation__not_logged_in_and_license_not_bound_title;
        notLoggedInAndLicenseBoundTitle = R.string.platform__myk_auth__activation__not_logged_in_and_license_bound_title;
        loggedInAndLicenseBoundEmailMatchTitle = R.string.platform__myk_auth__activation__logged_in_and_license_bound_email_match_title;
        loggedInAndLicenseNotBoundTitle = R.string.platform__myk_auth__activation__logged_in_and_license_not_bound_title;
        loggedInAndLicenseBoundEmailDoNotMatchTitle = R.string.platform__myk_auth__activation__logged_in_and_license_bound_email_do_not_match_title;
        notLoggedInAndLicenseNotBoundSubtitle = R.string.platform__myk_auth__activation__not_logged_in_and_license_not_bound_subtitle;
        notLoggedInAndLicenseBoundSubtitle = R.string.platform__myk_auth__activation__not_logged_in_and_license_bound_subtitle;
        loggedInAndLicenseBoundEmailMatchSubtitle = R.string.platform__myk_auth__activation__logged_in_and_license_bound_email_match_subtitle;
        loggedInAndLicenseNotBoundSubtitle = R.string.platform__myk_auth__activation__logged_in_and_license_not_bound_subtitle;
        loggedInAndLicenseBoundEmailDoNotMatchSubtitle = R.string.platform__myk_auth__activation__logged_in_and_license_bound_email_do_not_match_subtitle;
        notLoggedInAndLicenseNotBoundButton = R.string.platform__myk_auth__activation__not_logged_in_and_license_not_bound_button;
        notLoggedInAndLicenseBoundButton = R.string.platform__myk_auth__activation__not_logged_in_and_license_bound_button;
        loggedInAndLicenseBoundEmailMatchButton = R.string.platform__myk_auth__activation__logged_in_and_license_bound_email_match_button;
        loggedInAndLicenseNotBoundButton = R.string.platform__myk_auth__activation__logged_in_and_license_not_bound_button;
        loggedInAndLicenseBoundEmailDoNotMatchButton = R.string.platform__myk_auth__activation__logged_in_and_license_bound_email_do_not_match_button;
        // The nexway block goes case by case, always four strings per case in title, subtitle,
        // button, agreement order. The cases run not logged in, email match, email match
        // unconfirmed, email not match, email not match unconfirmed.
        nexwayNotLoggedInTitle = R.string.platform__myk_auth__activation__nexway_not_logged_in_title;
        nexwayNotLoggedInSubtitle = R.string.platform__myk_auth__activation__nexway_not_logged_in_subtitle;
        nexwayNotLoggedInButton = R.string.platform__myk_auth__activation__nexway_not_logged_in_button;
        nexwayNotLoggedInAgreement = R.string.platform__myk_auth__activation__nexway_not_logged_in_agreement;
        nexwayLoggedInEmailMatchTitle = R.string.platform__myk_auth__activation__nexway_logged_in_email_match_title;
        nexwayLoggedInEmailMatchSubtitle = R.string.platform__myk_auth__activation__nexway_logged_in_email_match_subtitle;
        nexwayLoggedInEmailMatchButton = R.string.platform__myk_auth__activation__nexway_logged_in_email_match_button;
        nexwayLoggedInEmailMatchAgreement = R.string.platform__myk_auth__activation__nexway_logged_in_email_match_agreement;
        nexwayLoggedInEmailMatchUnconfirmedTitle = R.string.platform__myk_auth__activation__nexway_logged_in_email_match_unconfirmed_title;
        nexwayLoggedInEmailMatchUnconfirmedSubtitle = R.string.platform__myk_auth__activation__nexway_logged_in_email_match_unconfirmed_subtitle;
        nexwayLoggedInEmailMatchUnconfirmedButton = R.string.platform__myk_auth__activation__nexway_logged_in_email_match_unconfirmed_button;
        nexwayLoggedInEmailMatchUnconfirmedAgreement = R.string.platform__myk_auth__activation__nexway_logged_in_email_match_unconfirmed_agreement;
        nexwayLoggedInEmailNotMatchTitle = R.string.platform__myk_auth__activation__nexway_logged_in_email_not_match_title;
        nexwayLoggedInEmailNotMatchSubtitle = R.string.platform__myk_auth__activation__nexway_logged_in_email_not_match_subtitle;
        nexwayLoggedInEmailNotMatchButton = R.string.platform__myk_auth__activation__nexway_logged_in_email_not_match_button;
        nexwayLoggedInEmailNotMatchAgreement = R.string.platform__myk_auth__activation__nexway_logged_in_email_not_match_agreement;
        nexwayLoggedInEmailNotMatchUnconfirmedTitle = R.string.platform__myk_auth__activation__nexway_logged_in_email_not_match_unconfirmed_title;
        nexwayLoggedInEmailNotMatchUnconfirmedSubtitle = R.string.platform__myk_auth__activation__nexway_logged_in_email_not_match_unconfirmed_subtitle;
        nexwayLoggedInEmailNotMatchUnconfirmedButton = R.string.platform__myk_auth__activation__nexway_logged_in_email_not_match_unconfirmed_button;
        nexwayLoggedInEmailNotMatchUnconfirmedAgreement = R.string.platform__myk_auth__activation__nexway_logged_in_email_not_match_unconfirmed_agreement;
        // Dialog and status strings follow in this order: confirm exit, loading, invalid code,
        // already activated, the Same variant and try again.
        activationConfirmExitTitle = R.string.platform__myk_auth__activation__confirm_exit_dialog_title;
        activationConfirmExitSubtitle = R.string.platform__myk_auth__activation__confirm_exit_dialog_subtitle;
        activationConfirmExitPositiveButton = R.string.platform__myk_auth__activation__confirm_exit_dialog_positive_button;
        activationConfirmExitNegativeButton = R.string.platform__myk_auth__activation__confirm_exit_dialog_negative_button;
        // The loading ids are kept as three separate fields, not an array, so each one needs its
        // own line in equals, hashCode and toString.
        activationLoading1 = R.string.platform__myk_auth__activation__loading_scenario_1;
        activationLoading2 = R.string.platform__myk_auth__activation__loading_scenario_2;
        activationLoading3 = R.string.platform__myk_auth__activation__loading_scenario_3;
        activationInvalidCodeTitle = R.string.platform__myk_auth__activation__invalid_code_title;
        activationInvalidCodeSubtitle = R.string.platform__myk_auth__activation__invalid_code_subtitle;
        activationInvalidCodePositiveButton = R.string.platform__myk_auth__activation__invalid_code_positive_button;
        activationInvalidCodeNegativeButton = R.string.platform__myk_auth__activation__invalid_code_negative_button;
        activationAlreadyActivatedTitle = R.string.platform__myk_auth__activation__already_activated_title;
        activationAlreadyActivatedSubtitle = R.string.platform__myk_auth__activation__already_activated_subtitle;
        activationAlreadyActivatedPositiveButton = R.string.platform__myk_auth__activation__already_activated_positive_button;
        activationAlreadyActivatedNegativeButton = R.string.platform__myk_auth__activation__already_activated_negative_button;
        activationAlreadyActivatedSameTitle = R.string.platform__myk_auth__activation__already_activated_same_title;
        activationAlreadyActivatedSameSubtitle = R.string.platform__myk_auth__activation__already_activated_same_subtitle;
        // The field name drops the word Positive, but the resource it reads is the
        // same_positive_button one.
        activationAlreadyActivatedSameButton = R.string.platform__myk_auth__activation__already_activated_same_positive_button;
        activationTryAgainTitle = R.string.platform__myk_auth__activation__try_again_title;
        activationTryAgainSubtitle = R.string.platform__myk_auth__activation__try_again_subtitle;
        activationTryAgainPositiveButton = R.string.platform__myk_auth__activation__try_again_positive_button;
        activationTryAgainNegativeButton = R.string.platform__myk_auth__activation__try_again_negative_button;
    }

    /**
     * Compares field by field with plain int inequality and returns false at the first difference.
     * Every instance comes from the same constructor and the same constants, so any two instances
     * compare equal; the field checks only start to matter if another constructor or a changeable
     * field is added.
     */
    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut: an object always equals itself, and this skips every field
        // comparison.
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check. Because the class is final, no subclass instance can pass this test, which keeps
        // equals symmetric.
        if (!(obj instanceof AccountBasedStrings)) return false;
        // The cast cannot fail, since the instanceof test above has already passed.
        AccountBasedStrings other = (AccountBasedStrings) obj;
        // Checks run in constructor order. The order only decides how soon a mismatch is found,
        // never the result, so reordering these lines is harmless as long as none is dropped.
        if (this.notLoggedInAndLicenseNotBoundTitle != other.notLoggedInAndLicenseNotBoundTitle) return false;
        if (this.notLoggedInAndLicenseBoundTitle != other.notLoggedInAndLicenseBoundTitle) return false;
        if (this.loggedInAndLicenseBoundEmailMatchTitle != other.loggedInAndLicenseBoundEmailMatchTitle) return false;
        if (this.loggedInAndLicenseNotBoundTitle != other.loggedInAndLicenseNotBoundTitle) return false;
        if (this.loggedInAndLicenseBoundEmailDoNotMatchTitle != other.loggedInAndLicenseBoundEmailDoNotMatchTitle) return false;
        if (this.notLoggedInAndLicenseNotBoundSubtitle != other.notLoggedInAndLicenseNotBoundSubtitle) return false;
        if (this.notLoggedInAndLicenseBoundSubtitle != other.notLoggedInAndLicenseBoundSubtitle) return false;
        if (this.loggedInAndLicenseBoundEmailMatchSubtitle != other.loggedInAndLicenseBoundEmailMatchSubtitle) return false;
        if (this.loggedInAndLicenseNotBoundSubtitle != other.loggedInAndLicenseNotBoundSubtitle) return false;
        if (this.loggedInAndLicenseBoundEmailDoNotMatchSubtitle != other.loggedInAndLicenseBoundEmailDoNotMatchSubtitle) return false;
        if (this.notLoggedInAndLicenseNotBoundButton != other.notLoggedInAndLicenseNotBoundButton) return false;
        if (this.notLoggedInAndLicenseBoundButton != other.notLoggedInAndLicenseBoundButton) return false;
        if (this.loggedInAndLicenseBoundEmailMatchButton != other.loggedInAndLicenseBoundEmailMatchButton) return false;
        if (this.loggedInAndLicenseNotBoundButton != other.loggedInAndLicenseNotBoundButton) return false;
        if (this.loggedInAndLicenseBoundEmailDoNotMatchButton != other.loggedInAndLicenseBoundEmailDoNotMatchButton) return false;
        if (this.nexwayNotLoggedInTitle != other.nexwayNotLoggedInTitle) return false;
        if (this.nexwayNotLoggedInSubtitle != other.nexwayNotLoggedInSubtitle) return false;
        if (this.nexwayNotLoggedInButton != other.nexwayNotLoggedInButton) return false;
        if (this.nexwayNotLoggedInAgreement != other.nexwayNotLoggedInAgreement) return false;
        if (this.nexwayLoggedInEmailMatchTitle != other.nexwayLoggedInEmailMatchTitle) return false;
        if (this.nexwayLoggedInEmailMatchSubtitle != other.nexwayLoggedInEmailMatchSubtitle) return false;
        if (this.nexwayLoggedInEmailMatchButton != other.nexwayLoggedInEmailMatchButton) return false;
        if (this.nexwayLoggedInEmailMatchAgreement != other.nexwayLoggedInEmailMatchAgreement) return false;
        if (this.nexwayLoggedInEmailMatchUnconfirmedTitle != other.nexwayLoggedInEmailMatchUnconfirmedTitle) return false;
        if (this.nexwayLoggedInEmailMatchUnconfirmedSubtitle != other.nexwayLoggedInEmailMatchUnconfirmedSubtitle) return false;
        if (this.nexwayLoggedInEmailMatchUnconfirmedButton != other.nexwayLoggedInEmailMatchUnconfirmedButton) return false;
        if (this.nexwayLoggedInEmailMatchUnconfirmedAgreement != other.nexwayLoggedInEmailMatchUnconfirmedAgreement) return false;
        if (this.nexwayLoggedInEmailNotMatchTitle != other.nexwayLoggedInEmailNotMatchTitle) return false;
        if (this.nexwayLoggedInEmailNotMatchSubtitle != other.nexwayLoggedInEmailNotMatchSubtitle) return false;
        if (this.nexwayLoggedInEmailNotMatchButton != other.nexwayLoggedInEmailNotMatchButton) return false;
        if (this.nexwayLoggedInEmailNotMatchAgreement != other.nexwayLoggedInEmailNotMatchAgreement) return false;
        if (this.nexwayLoggedInEmailNotMatchUnconfirmedTitle != other.nexwayLoggedInEmailNotMatchUnconfirmedTitle) return false;
        if (this.nexwayLoggedInEmailNotMatchUnconfirmedSubtitle != other.nexwayLoggedInEmailNotMatchUnconfirmedSubtitle) return false;
        if (this.nexwayLoggedInEmailNotMatchUnconfirmedButton != other.nexwayLoggedInEmailNotMatchUnconfirmedButton) return false;
        if (this.nexwayLoggedInEmailNotMatchUnconfirmedAgreement != other.nexwayLoggedInEmailNotMatchUnconfirmedAgreement) return false;
        if (this.activationConfirmExitTitle != other.activationConfirmExitTitle) return false;
        if (this.activationConfirmExitSubtitle != other.activationConfirmExitSubtitle) return false;
        if (this.activationConfirmExitPositiveButton != other.activationConfirmExitPositiveButton) return false;
        if (this.activationConfirmExitNegativeButton != other.activationConfirmExitNegativeButton) return false;
        if (this.activationLoading1 != other.activationLoading1) return false;
        if (this.activationLoading2 != other.activationLoading2) return false;
        if (this.activationLoading3 != other.activationLoading3) return false;
        if (this.activationInvalidCodeTitle != other.activationInvalidCodeTitle) return false;
        if (this.activationInvalidCodeSubtitle != other.activationInvalidCodeSubtitle) return false;
        if (this.activationInvalidCodePositiveButton != other.activationInvalidCodePositiveButton) return false;
        if (this.activationInvalidCodeNegativeButton != other.activationInvalidCodeNegativeButton) return false;
        if (this.activationAlreadyActivatedTitle != other.activationAlreadyActivatedTitle) return false;
        if (this.activationAlreadyActivatedSubtitle != other.activationAlreadyActivatedSubtitle) return false;
        if (this.activationAlreadyActivatedPositiveButton != other.activationAlreadyActivatedPositiveButton) return false;
        if (this.activationAlreadyActivatedNegativeButton != other.activationAlreadyActivatedNegativeButton) return false;
        if (this.activationAlreadyActivatedSameTitle != other.activationAlreadyActivatedSameTitle) return false;
        if (this.activationAlreadyActivatedSameSubtitle != other.activationAlreadyActivatedSameSubtitle) return false;
        if (this.activationAlreadyActivatedSameButton != other.activationAlreadyActivatedSameButton) return false;
        if (this.activationTryAgainTitle != other.activationTryAgainTitle) return false;
        if (this.activationTryAgainSubtitle != other.activationTryAgainSubtitle) return false;
        if (this.activationTryAgainPositiveButton != other.activationTryAgainPositiveButton) return false;
        if (this.activationTryAgainNegativeButton != other.activationTryAgainNegativeButton) return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Builds the usual polynomial hash: start from the first field, then for each further field
     * multiply by 31 and add that field. It covers the same fields that equals compares, so equal
     * objects always give equal hashes.
     */
    @Override
    public int hashCode() {
        // Worked example: if the first three fields held 1, 2 and 3, h would go 1, then 31 after
        // the multiply, 33 after adding 2, 1023 after the next multiply, and 1026 after adding 3.
        int h = notLoggedInAndLicenseNotBoundTitle;
        // int arithmetic wraps on overflow without error, so once the running value passes the int
        // range it silently folds around. The result may be negative, which hash-based collections
        // accept.
        h *= 31;
        h += notLoggedInAndLicenseBoundTitle;
        h *= 31;
        h += loggedInAndLicenseBoundEmailMatchTitle;
        h *= 31;
        h += loggedInAndLicenseNotBoundTitle;
        h *= 31;
        h += loggedInAndLicenseBoundEmailDoNotMatchTitle;
        h *= 31;
        h += notLoggedInAndLicenseNotBoundSubtitle;
        h *= 31;
        h += notLoggedInAndLicenseBoundSubtitle;
        h *= 31;
        h += loggedInAndLicenseBoundEmailMatchSubtitle;
        h *= 31;
        h += loggedInAndLicenseNotBoundSubtitle;
        h *= 31;
        h += loggedInAndLicenseBoundEmailDoNotMatchSubtitle;
        h *= 31;
        h += notLoggedInAndLicenseNotBoundButton;
        h *= 31;
        h += notLoggedInAndLicenseBoundButton;
        h *= 31;
        h += loggedInAndLicenseBoundEmailMatchButton;
        h *= 31;
        h += loggedInAndLicenseNotBoundButton;
        h *= 31;
        h += loggedInAndLicenseBoundEmailDoNotMatchButton;
        h *= 31;
        // Order matters here: swapping two field values changes the hash even though the same
        // numbers are present. With 1 then 2 the first steps give 1 × 31 + 2 = 33, but with 2 then
        // 1 they give 2 × 31 + 1 = 63.
        h += nexwayNotLoggedInTitle;
        h *= 31;
        h += nexwayNotLoggedInSubtitle;
        h *= 31;
        h += nexwayNotLoggedInButton;
        h *= 31;
        h += nexwayNotLoggedInAgreement;
        h *= 31;
        h += nexwayLoggedInEmailMatchTitle;
        h *= 31;
        h += nexwayLoggedInEmailMatchSubtitle;
        h *= 31;
        h += nexwayLoggedInEmailMatchButton;
        h *= 31;
        h += nexwayLoggedInEmailMatchAgreement;
        h *= 31;
        h += nexwayLoggedInEmailMatchUnconfirmedTitle;
        h *= 31;
        h += nexwayLoggedInEmailMatchUnconfirmedSubtitle;
        h *= 31;
        h += nexwayLoggedInEmailMatchUnconfirmedButton;
        h *= 31;
        h += nexwayLoggedInEmailMatchUnconfirmedAgreement;
        h *= 31;
        h += nexwayLoggedInEmailNotMatchTitle;
        h *= 31;
        h += nexwayLoggedInEmailNotMatchSubtitle;
        h *= 31;
        h += nexwayLoggedInEmailNotMatchButton;
        h *= 31;
        h += nexwayLoggedInEmailNotMatchAgreement;
        h *= 31;
        h += nexwayLoggedInEmailNotMatchUnconfirmedTitle;
        h *= 31;
        h += nexwayLoggedInEmailNotMatchUnconfirmedSubtitle;
        h *= 31;
        h += nexwayLoggedInEmailNotMatchUnconfirmedButton;
        h *= 31;
        h += nexwayLoggedInEmailNotMatchUnconfirmedAgreement;
        h *= 31;
        // From here the dialog and status fields are folded in, continuing the constructor's
        // sequence without a gap, so a new field must be placed at the same position it takes in
        // equals.
        h += activationConfirmExitTitle;
        h *= 31;
        h += activationConfirmExitSubtitle;
        h *= 31;
        h += activationConfirmExitPositiveButton;
        h *= 31;
        h += activationConfirmExitNegativeButton;
        h *= 31;
        h += activationLoading1;
        h *= 31;
        h += activationLoading2;
        h *= 31;
        h += activationLoading3;
        h *= 31;
        h += activationInvalidCodeTitle;
        h *= 31;
        h += activationInvalidCodeSubtitle;
        h *= 31;
        h += activationInvalidCodePositiveButton;
        h *= 31;
        h += activationInvalidCodeNegativeButton;
        h *= 31;
        h += activationAlreadyActivatedTitle;
        h *= 31;
        h += activationAlreadyActivatedSubtitle;
        h *= 31;
        h += activationAlreadyActivatedPositiveButton;
        h *= 31;
        h += activationAlreadyActivatedNegativeButton;
        h *= 31;
        h += activationAlreadyActivatedSameTitle;
        h *= 31;
        h += activationAlreadyActivatedSameSubtitle;
        h *= 31;
        h += activationAlreadyActivatedSameButton;
        h *= 31;
        h += activationTryAgainTitle;
        h *= 31;
        h += activationTryAgainSubtitle;
        h *= 31;
        h += activationTryAgainPositiveButton;
        h *= 31;
        h += activationTryAgainNegativeButton;
        // All instances hold the same ids, so all of them return the same hash, which agrees with
        // all of them being equal.
        return h;
    }

    /**
     * Produces AccountBasedStrings(name=value, ...) with the raw integer ids, not resolved text,
     * listing the fields in constructor order.
     */
    @Override
    public String toString() {
        // One builder collects every piece, so no intermediate String is created for each appended
        // label and value.
        StringBuilder r = new StringBuilder();
        // The first entry carries the class name and the opening parenthesis. Every later entry
        // starts with a comma and a space, so the output never has a leading or trailing
        // separator.
        r.append("AccountBasedStrings(notLoggedInAndLicenseNotBoundTitle=").append(notLoggedInAndLicenseNotBoundTitle);
        r.append(", notLoggedInAndLicenseBoundTitle=").append(notLoggedInAndLicenseBoundTitle);
        r.append(", loggedInAndLicenseBoundEmailMatchTitle=").append(loggedInAndLicenseBoundEmailMatchTitle);
        r.append(", loggedInAndLicenseNotBoundTitle=").append(loggedInAndLicenseNotBoundTitle);
        r.append(", loggedInAndLicenseBoundEmailDoNotMatchTitle=").append(loggedInAndLicenseBoundEmailDoNotMatchTitle);
        r.append(", notLoggedInAndLicenseNotBoundSubtitle=").append(notLoggedInAndLicenseNotBoundSubtitle);
        r.append(", notLoggedInAndLicenseBoundSubtitle=").append(notLoggedInAndLicenseBoundSubtitle);
        r.append(", loggedInAndLicenseBoundEmailMatchSubtitle=").append(loggedInAndLicenseBoundEmailMatchSubtitle);
        r.append(", loggedInAndLicenseNotBoundSubtitle=").append(loggedInAndLicenseNotBoundSubtitle);
        r.append(", loggedInAndLicenseBoundEmailDoNotMatchSubtitle=").append(loggedInAndLicenseBoundEmailDoNotMatchSubtitle);
        r.append(", notLoggedInAndLicenseNotBoundButton=").append(notLoggedInAndLicenseNotBoundButton);
        r.append(", notLoggedInAndLicenseBoundButton=").append(notLoggedInAndLicenseBoundButton);
        r.append(", loggedInAndLicenseBoundEmailMatchButton=").append(loggedInAndLicenseBoundEmailMatchButton);
        // Each label is a literal typed in by hand, so the name shown in the output comes from
        // this string and not from the field itself.
        r.append(", activationLoggedInAndLicenseNotBoundButton=").append(loggedInAndLicenseNotBoundButton);
        r.append(", activationLoggedInAndLicenseBoundEmailDoNotMatchButton=").append(loggedInAndLicenseBoundEmailDoNotMatchButton);
        r.append(", nexwayNotLoggedInTitle=").append(nexwayNotLoggedInTitle);
        r.append(", nexwayNotLoggedInSubtitle=").append(nexwayNotLoggedInSubtitle);
        r.append(", nexwayNotLoggedInButton=").append(nexwayNotLoggedInButton);
        r.append(", nexwayNotLoggedInAgreement=").append(nexwayNotLoggedInAgreement);
        r.append(", nexwayLoggedInEmailMatchTitle=").append(nexwayLoggedInEmailMatchTitle);
        r.append(", nexwayLoggedInEmailMatchSubtitle=").append(nexwayLoggedInEmailMatchSubtitle);
        r.append(", nexwayLoggedInEmailMatchButton=").append(nexwayLoggedInEmailMatchButton);
        r.append(", nexwayLoggedInEmailMatchAgreement=").append(nexwayLoggedInEmailMatchAgreement);
        r.append(", nexwayLoggedInEmailMatchUnconfirmedTitle=").append(nexwayLoggedInEmailMatchUnconfirmedTitle);
        r.append(", nexwayLoggedInEmailMatchUnconfirmedSubtitle=").append(nexwayLoggedInEmailMatchUnconfirmedSubtitle);
        r.append(", nexwayLoggedInEmailMatchUnconfirmedButton=").append(nexwayLoggedInEmailMatchUnconfirmedButton);
        r.append(", nexwayLoggedInEmailMatchUnconfirmedAgreement=").append(nexwayLoggedInEmailMatchUnconfirmedAgreement);
        r.append(", nexwayLoggedInEmailNotMatchTitle=").append(nexwayLoggedInEmailNotMatchTitle);
        r.append(", nexwayLoggedInEmailNotMatchSubtitle=").append(nexwayLoggedInEmailNotMatchSubtitle);
        r.append(", nexwayLoggedInEmailNotMatchButton=").append(nexwayLoggedInEmailNotMatchButton);
        r.append(", nexwayLoggedInEmailNotMatchAgreement=").append(nexwayLoggedInEmailNotMatchAgreement);
        r.append(", nexwayLoggedInEmailNotMatchUnconfirmedTitle=").append(nexwayLoggedInEmailNotMatchUnconfirmedTitle);
        r.append(", nexwayLoggedInEmailNotMatchUnconfirmedSubtitle=").append(nexwayLoggedInEmailNotMatchUnconfirmedSubtitle);
        r.append(", nexwayLoggedInEmailNotMatchUnconfirmedButton=").append(nexwayLoggedInEmailNotMatchUnconfirmedButton);
        r.append(", nexwayLoggedInEmailNotMatchUnconfirmedAgreement=").append(nexwayLoggedInEmailNotMatchUnconfirmedAgreement);
        // The dialog and status fields follow the nexway block here, in the same order used by the
        // constructor and by equals.
        r.append(", activationConfirmExitTitle=").append(activationConfirmExitTitle);
        r.append(", activationConfirmExitSubtitle=").append(activationConfirmExitSubtitle);
        r.append(", activationConfirmExitPositiveButton=").append(activationConfirmExitPositiveButton);
        r.append(", activationConfirmExitNegativeButton=").append(activationConfirmExitNegativeButton);
        r.append(", activationLoading1=").append(activationLoading1);
        r.append(", activationLoading2=").append(activationLoading2);
        r.append(", activationLoading3=").append(activationLoading3);
        r.append(", activationInvalidCodeTitle=").append(activationInvalidCodeTitle);
        r.append(", activationInvalidCodeSubtitle=").append(activationInvalidCodeSubtitle);
        r.append(", activationInvalidCodePositiveButton=").append(activationInvalidCodePositiveButton);
        r.append(", activationInvalidCodeNegativeButton=").append(activationInvalidCodeNegativeButton);
        r.append(", activationAlreadyActivatedTitle=").append(activationAlreadyActivatedTitle);
        r.append(", activationAlreadyActivatedSubtitle=").append(activationAlreadyActivatedSubtitle);
        r.append(", activationAlreadyActivatedPositiveButton=").append(activationAlreadyActivatedPositiveButton);
        r.append(", activationAlreadyActivatedNegativeButton=").append(activationAlreadyActivatedNegativeButton);
        r.append(", activationAlreadyActivatedSameTitle=").append(activationAlreadyActivatedSameTitle);
        r.append(", activationAlreadyActivatedSameSubtitle=").append(activationAlreadyActivatedSameSubtitle);
        r.append(", activationAlreadyActivatedSameButton=").append(activationAlreadyActivatedSameButton);
        r.append(", activationTryAgainTitle=").append(activationTryAgainTitle);
        r.append(", activationTryAgainSubtitle=").append(activationTryAgainSubtitle);
        r.append(", activationTryAgainPositiveButton=").append(activationTryAgainPositiveButton);
        // The closing parenthesis is appended only here, after the last field, so any field added
        // after this one must move it.
        r.append(", activationTryAgainNegativeButton=").append(activationTryAgainNegativeButton).append(")");
        // Returns a fresh String each call, with nothing cached on the instance.
        return r.toString();
    }
}
