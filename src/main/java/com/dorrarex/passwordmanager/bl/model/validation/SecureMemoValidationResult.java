/*
 * Holds the validation outcomes of a secure memo's name and content. Only the name result decides
 * validity and supplies the error message, so mContent is stored but not read here.
 */
package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class SecureMemoValidationResult {
    @NotObfuscated
    FieldValidationResult mName;
    @NotObfuscated
    FieldValidationResult mContent;

    @Override
    public final String toString() {
        return "\n  SecureMemoValidationResult:\n  mName:" + this.mName;
    }

    public final boolean isValid() {
        // Only mName must be non-null, and a failed content result does not change the verdict.
        return this.mName.isValid();
    }

    // String resource id describing the name error, or 0 when the name is valid.
    public final int getNameErrorResId() {
        if (this.mName.isValid()) {
            return 0;
        }
        // Uses the same name ids as the other results in this package, and unlisted results fall
        // back to the InvalidFormat id.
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
            default:
                return 2132018671;
        }
    }
}
