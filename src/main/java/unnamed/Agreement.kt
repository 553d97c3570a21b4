package unnamed

import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent

/**
 * A RenewalAction whose only data is the agreement component.
 */
internal data class Agreement(
    val component: DefaultAgreementComponent,
) : RenewalAction, TagInterface
