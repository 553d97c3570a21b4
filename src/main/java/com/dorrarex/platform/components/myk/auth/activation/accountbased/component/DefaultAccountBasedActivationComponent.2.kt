/*
 * Declares the serializable configurations that describe this component's child stack and its
 * dialog slot. Every config is annotated so the navigation state can be saved and restored with
 * kotlinx serialization. As data classes and objects, configs compare by value, and the carried
 * fields are all a child needs to rebuild its screen.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component

import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult.ResultCode
import kotlinx.serialization.Serializable

class DefaultAccountBasedActivationComponent {

    /**
     * These are stack entries; AuthActionCollector pushes Agreement with the purpose taken from
     * the action.
     */
    @Serializable
    sealed interface Config {
        @Serializable
        data object AccountBased : Config
        @Serializable
        data class Agreement(val agreementPurpose: AgreementPurpose) : Config
    }

    /**
     * Only one of these can be active at a time, because they all share one slot.
     */
    @Serializable
    sealed interface DialogConfig {
        @Serializable
        data object ConfirmExitDialog : DialogConfig
        @Serializable
        data class AuthProgressDialog(val dialogType: MykAuthDialogType) : DialogConfig
        @Serializable
        data class AuthError(val dialogType: MykAuthErrorDialogType) : DialogConfig
        /**
         * DialogSlotFunction hands the whole config to the error-action handler, so every field
         * here is available on retry.
         */
        @Serializable
        data class ActivationErrorDialog(
            val activationCode: String,
            val signedBinding: String,
            val shouldAddLicense: Boolean,
            val isAccountBased: Boolean,
            val resultCode: LicenseResultCode?,
        ) : DialogConfig
        @Serializable
        data object ActivationSuccessDialog : DialogConfig
        @Serializable
        data object NoConnectionDialog : DialogConfig
        /**
         * The result code is nullable; the renderer receives it unchanged, including null.
         */
        @Serializable
        data class AddLicenseErrorDialog(val resultCode: ResultCode?) : DialogConfig
        @Serializable
        data class OpenErrorSnackbar(val error: ActivationAdditionalError) : DialogConfig
    }

}
