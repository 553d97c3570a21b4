package unnamed

import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose

/**
 * Equality and hashing depend only on the agreement purpose.
 */
data class AgreementNav(val agreementPurpose: AgreementPurpose) : AuthUiAction
