/*
 * An AuthState holding a DefaultAgreementComponent; equality compares that component.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent

internal data class Agreement(
    val component: DefaultAgreementComponent,
) : AuthState
