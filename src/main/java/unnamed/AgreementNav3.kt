/*
 * Holds one AgreementPurpose and can be passed both as an AuthDialogAction and as a SignInAction;
 * two instances are equal and hash alike exactly when their purposes are equal.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose

internal class AgreementNav3(
    val agreementPurpose: AgreementPurpose
) : AuthDialogAction, SignInAction {
    public override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }
        if(other !is AgreementNav3) {
            return false
        }
        return (agreementPurpose == other.agreementPurpose)
    }

    public override fun hashCode(): Int {
        return agreementPurpose.hashCode()
    }

    public override fun toString(): String {
        return "AgreementNav(agreementPurpose=$agreementPurpose)"
    }
}
