/*
 * Wraps a DefaultAgreementComponent as an AuthChild value.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent

internal data class Agreement3(
    val component: DefaultAgreementComponent
) : AuthChild
