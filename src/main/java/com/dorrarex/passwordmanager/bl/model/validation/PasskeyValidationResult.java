/*
 * Holds the per-field validation outcomes for a passkey entry across eight fields, but derives the
 * overall verdict and the error resource ids from the name and comment alone. The error lookups
 * return the same resource ids, case for case, as the one-time password code result. The six other
 * fields are kept but never read here.
 */
package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class PasskeyValidationResult {
    @NotObfuscated
    FieldValidationResult mName;
    @NotObfuscated
    FieldValidationResult mDisplayName;
    @NotObfuscated
    FieldValidationResult mRpId;
    @NotObfuscated
    FieldValidationResult mUserHandle;
    @NotObfuscated
    FieldValidationResult mUserName;
    @NotObfuscated
    FieldValidationResult mIcon;
    @NotObfuscated
    FieldValidationResult mComment;
    @NotObfuscated
    FieldValidationResult mCredentialId;

    @Override
    public final String toString() {
        // Prints the name, comment and icon results only; the other five fields do not appear.
        return "PasskeyValidationResult{\n mName=" + this.mName + ",\n mComment=" + this.mComment + ",\n mIcon=" + this.mIcon + '}';
    }

    public final boolean isValid() {
        // Only mName and mComment must be non-null for this call. If the name is invalid, the
        // comment is not read.
        return this.mName.isValid() &&
                this.mComment.isValid();
    }

    // String resource id describing the name error, or 0 when the name is valid.
    public final int getNameErrorResId() {
        // A return of 0 signals no error, so the switch is reached only for a failed name result.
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
            // Results not listed fall back to the InvalidFormat id.
            default:
                return 2132018671;
        }
    }

    // String resource id describing the comment error, or 0 when the comment is valid.
    public final int getCommentErrorResId() {
        // This check is independent of the name, so a valid name with a failed comment still
        // yields a non-zero id here.
        if (this.mComment.isValid()) {
            return 0;
        }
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
            // As with the name, unlisted results share the InvalidFormat id.
            default:
                return 2132018663;
        }
    }
}
