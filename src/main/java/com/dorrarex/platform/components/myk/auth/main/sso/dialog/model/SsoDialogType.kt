/*
 * Declares a closed set of serializable dialog variants, encoded polymorphically through the
 * sealed interface: two carry no data, and one carries provider and error details.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.dialog.model

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderTypeSerializer
import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface SsoDialogType {

    @Serializable
    data object VpnConfirmExit : SsoDialogType

    @Serializable
    data object GeneralError : SsoDialogType

    @Serializable
    data class SsoError(
        @Serializable(ProviderTypeSerializer::class)
        val providerType: ProviderType,
        val showLearnMoreButton: Boolean,
        val uisType: UisErrorType
    ) : SsoDialogType
}
