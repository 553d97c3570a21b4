package unnamed

import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import com.dorrarex.platform.components.myk.auth.models.SignInContext

/** Which account agreements a sign-in in this context shows. */
internal interface MykAgreementInteractor {
    fun getAgreementPurpose(signInContext: SignInContext): AgreementPurpose

    /** Returns once the account agreements are accepted. */
    suspend fun awaitAgreement()

    /** Whether the account agreements are already accepted (the screens show the agreement text until they are). */
    fun isAgreementAccepted(): Boolean

    /** Records the account agreements as accepted (the account-based activation signs in again after it). */
    fun acceptAgreement()

    /** Forgets the accepted agreements (the account-based activation calls it after unregistering). */
    fun clearAgreement()
}
