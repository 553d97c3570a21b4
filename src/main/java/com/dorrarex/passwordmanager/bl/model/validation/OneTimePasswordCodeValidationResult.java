/*
 * Holds the per-field validation outcomes for a one-time password code entry (name, account name,
 * issuer and comment) and turns them into one overall verdict and into string resource ids for the
 * name and comment errors. The fields have package access and no setters here. All four must be
 * non-null before isValid is called, or it throws a NullPointerException.
 */
package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class OneTimePasswordCodeValidationResult {
    @NotObfuscated
    FieldValidationResult mName;
    @NotObfuscated
    FieldValidationResult mAccountName;
    @NotObfuscated
    FieldValidationResult mIssuer;
    @NotObfuscated
    FieldValidationResult mComment;

    @Override
    public final String toString() {
        // Each field appears on its own line through that field's own toString.
        return "OneTimePasswordCodeValidationResult{\n mName=" + this.mName + ",\n nmAccountName=" + this.mAccountName + ",\n mIssuer=" + this.mIssuer + ",\n mComment=" + this.mComment + "}";
    }

    public final boolean isValid() {
        // The check short-circuits, so the first invalid field ends it. For example, an invalid
        // name returns false without mAccountName being read.
        return this.mName.isValid() &&
                this.mAccountName.isValid() &&
                this.mIssuer.isValid() &&
                this.mComment.isValid();
    }

    // String resource id describing the name error, or 0 when the name is valid.
    public final int getNameErrorResId() {
        // Returning 0 early means the switch below only sees failed results, so callers can
        // compare the id with 0 to decide whether to show an error.
        if (this.mName.isValid()) {
            return 0;
        }
        switch (this.mName.getResult()) {
            case Required:
                return 2132018670;
            case TooShort:
                return 2132018673;
            case TooLong:
                return 2132018672;
            case InvalidFormat:
                return 2132018671;
            case NotUnique:
                return 2132018674;
            // Any result not listed maps to the same id as InvalidFormat.
            default:
                return 2132018671;
        }
    }

    // String resource id describing the comment error, or 0 when the comment is valid.
    public final int getCommentErrorResId() {
        if (this.mComment.isValid()) {
            return 0;
        }
        // The comment is checked independently of the name, so both error ids can be non-zero at
        // the same time.
        switch (this.mComment.getResult()) {
            case Required:
                return 2132018662;
            case TooShort:
                return 2132018665;
            case TooLong:
                return 2132018664;
            case InvalidFormat:
                return 2132018663;
            case NotUnique:
                return 2132018666;
            default:
                return 2132018663;
        }
    }
}
