package com.dorrarex.platform.components.myk.auth.main.signin.component

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import kotlinx.serialization.Serializable

public interface DefaultMykSignInComponent {
    @Serializable
    public sealed interface DialogConfig {

        @Serializable
        public data object ActivationSuccessDialog : DialogConfig

        @Serializable
        public data class HCaptcha(val siteKey: String) : DialogConfig

        @Serializable
        public data class Auth(val dialogType: MykAuthDialogType) : DialogConfig

        @Serializable
        public data class AuthError(val dialogType: MykAuthErrorDialogType) : DialogConfig

        /**
         * resultCode is nullable, so this dialog must also render when no code is known.
         */
        @Serializable
        public data class ActivationErrorDialog(
            val activationCode: String,
            val signedBinding: String,
            val resultCode: LicenseResultCode?
        ) : DialogConfig

        @Serializable
        public data class AddLicenseErrorDialog(
            val resultCode: AddLicenseResult.ResultCode?
        ) : DialogConfig
    }
}
