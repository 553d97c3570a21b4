/*
 * Wraps a DefaultAgreementComponent as a TagInterface data value.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent

public data class Agreement(val component: DefaultAgreementComponent) : TagInterface
