/*
 * A BackNavigationBase value keyed by one AgreementPurpose. Two instances are equal and hash alike
 * exactly when their purposes are equal, and toString labels it AgreementNav.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose

class AgreementNav2(
    val agreementPurpose: AgreementPurpose
) : BackNavigationBase {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgreementNav2) return false
        return agreementPurpose == other.agreementPurpose
    }

    override fun hashCode(): Int {
        return agreementPurpose.hashCode()
    }

    override fun toString(): String {
        return "AgreementNav(agreementPurpose=$agreementPurpose)"
    }
}
