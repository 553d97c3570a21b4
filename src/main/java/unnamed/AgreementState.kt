package unnamed

import com.dorrarex.platform.components.myk.auth.agreement.ui.store.AgreementStore.Args

/**
 * Generated equals compares agreementStoreArgs only, so equal states hash alike: an args hash of 2
 * gives 62.
 */
internal data class AgreementState(
    val agreementStoreArgs: Args,
) {
    // Hashed and printed as if paired with an absent warning link
    override fun hashCode(): Int = agreementStoreArgs.hashCode() * 31

    override fun toString(): String = "State(agreementStoreArgs=$agreementStoreArgs, warningLink=null)"
}
