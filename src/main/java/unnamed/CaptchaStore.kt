package unnamed

import android.graphics.Bitmap
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaBackReason
import com.dorrarex.platform.components.myk.auth.main.captcha.model.CaptchaError
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

/** The text captcha screen's store: CaptchaExecutor handles its intents and start actions and publishes its labels. */
interface CaptchaStore : Store<CaptchaStore.Intent, CaptchaStore.State, CaptchaStore.Label> {
    sealed interface Intent {
        object BackNavigation : Intent
        object RenewCaptcha : Intent
        object OpenLitePortal : Intent
        data class ConfirmCaptcha(val captchaInput: String) : Intent
        data class OpenLink(val url: String) : Intent
        object ClearCaptchaError : Intent
        data class CaptchaInputChanged(val text: String) : Intent
        object DismissDownloadError : Intent
        data class ErrorDialogIntent(val action: ErrorDialogAction) : Intent
    }

    sealed interface Action {
        data class SetCaptcha(val captcha: Bitmap) : Action
        data class RenewFailed(val errorType: DurationUtils, val throwable: Throwable?) : Action
        data class SetCaptchaLoading(val isLoading: Boolean) : Action
    }

    /** The picture, whether a new one is loading, the inline error, the typed text and the download error. */
    data class State(
        val captcha: Bitmap?,
        val isLoading: Boolean,
        val captchaError: CaptchaError?,
        val captchaInput: String,
        val showDownloadError: Boolean
    )

    sealed interface Label {
        data class NavigateBack(val reason: CaptchaBackReason) : Label
        data class ShowErrorDialog(val mykAuthErrorDialogType: MykAuthErrorDialogType) : Label
        data class ShowAuthDialog(val mykAuthDialogType: MykAuthDialogType?) : Label
        data class FinishWizard(val result: MykNavWizardResult) : Label
        object OpenSecretCode : Label
        object GoBackToAuth : Label
        data class ShowActivationErrorDialog(val activationCode: String, val signedBinding: String, val resultCode: LicenseResultCode?) : Label
        object ShowActivationSuccessDialog : Label
        data class ShowAddLicenseErrorDialog(val resultCode: AddLicenseResult.ResultCode?) : Label
    }
}

/** Applies CaptchaExecutor's messages to the captcha screen's state. */
object CaptchaStateReducer : Reducer<CaptchaStore.State, WizardAction> {
    override fun CaptchaStore.State.reduce(msg: WizardAction): CaptchaStore.State = when (msg) {
        is SetCaptchaAction -> copy(captcha = msg.bitmap, showDownloadError = false)
        is CaptchaLoadingState -> copy(isLoading = msg.isLoading)
        is CaptchaErrorState -> copy(captchaError = msg.captchaError)
        is ChangeCaptchaInput -> copy(captchaInput = msg.input)
        is ShowDownloadError -> copy(showDownloadError = msg.visible)
        else -> this
    }
}
