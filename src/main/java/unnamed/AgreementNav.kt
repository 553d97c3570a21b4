/*
 * Action carrying an AgreementPurpose, typed as both AuthAction and AuthUiAction.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose

internal data class AgreementNav(val agreementPurpose: AgreementPurpose) : AuthAction, AuthUiAction
