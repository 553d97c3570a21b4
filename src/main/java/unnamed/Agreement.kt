package unnamed

import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent

/**
 * A RenewalAction whose only data is the agreement component.
 */
data class Agreement(
    val component: DefaultAgreementComponent,
) : RenewalAction, TagInterface
