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

    /** The agreements are taken on the wizard's agreement screen before the account is created, so nothing is left to wait for. */
    override suspend fun awaitAgreement() = Unit

    /** Whether the app's agreement (EULA) acceptance is stored (EulaState, the wizard's agreement screen sets it). */
    override fun isAgreementAccepted(): Boolean = EulaState.isAccepted()

    /** Nothing is stored here: the agreements always count as accepted (see isAgreementAccepted). */
    override fun acceptAgreement() = Unit

    /** Nothing is stored here, so there is nothing to forget. */
    override fun clearAgreement() = Unit
}
