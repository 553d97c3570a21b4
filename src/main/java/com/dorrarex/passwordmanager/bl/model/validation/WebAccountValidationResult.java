/*
 * Adds a url field's validation outcome to the inherited account result. Validity requires both
 * the url and the inherited name to pass. A single error resource id is chosen, with the url
 * taking priority over the name.
 */
package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class WebAccountValidationResult extends AccountValidationResult {
    @NotObfuscated
    FieldValidationResult mUrl;

    public final FieldValidationResult getUrl() {
        return this.mUrl;
    }

    @Override
    public final String toString() {
        // The url line comes before the inherited text.
        return "\n  WebAccountValidationResult:\n  mUrl:" + this.mUrl + super.toString();
    }

    @Override
    public final boolean isValid() {
        // The url is checked first, so a failing url returns false without the inherited mName
        // being read.
        return this.mUrl.isValid() && this.mName.isValid();
    }

    // String resource id of the url error, else of the name error, or 0 when both are valid.
    public final int getUrlErrorResId() {
        // For example, a TooLong url with a Required name yields the url's TooLong id. The name
        // error surfaces only once the url is valid.
        if (!this.mUrl.isValid()) {
            switch (this.mUrl.getResult()) {
                case Required:
                    return 2132018704;
                case TooShort:
                    return 2132018707;
                case TooLong:
                    return 2132018706;
                case InvalidFormat:
                    return 2132018705;
                case NotUnique:
                    return 2132018708;
                default:
                    return 2132018705;
            }
        } else if (this.mName.isValid()) {
            return 0;
        } else {
            // Reached only when the url passes and the name fails, so the inherited lookup always
            // returns a name error id here.
            return getNameErrorResId();
        }
    }
}
