package unnamed

import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import com.dorrarex.platform.components.myk.auth.models.SignInContext

internal class AgreementPurposeProvider : MykAgreementInteractor {
    /**
     * Always returns Both, whatever sign-in context is passed.
     */
    override fun getAgreementPurpose(signInContext: SignInContext): AgreementPurpose {
        return AgreementPurpose.Both
    }
}
