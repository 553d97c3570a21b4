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
}
