package unnamed

import com.arkivanov.mvikotlin.core.store.Reducer
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

/** The sign-up store's start action; with email set the screen asks the e-mail first and loads the regions on LoadRegions. */
data class MykSignUpAction(val email: Boolean)

/** The sign-up screen's state: the e-mail, the account's region, the title error and the captcha in progress. */
data class MykSignUpState(
    val email: String,
    val region: Region?,
    val isRegionLoading: Boolean,
    val titleError: Int?,
    val currentCaptchaService: CaptchaService?,
    val captchaServices: List<CaptchaService>?
)

data class RegionLoadingChanged(val isLoading: Boolean) : AuthEvent

data class RegionSelected(val region: Region) : AuthEvent, RegionIntent

/** Applies MykSignUpExecutor's messages to MykSignUpState. */
object MykSignUpStateReducer : Reducer<MykSignUpState, AuthEvent> {
    override fun MykSignUpState.reduce(msg: AuthEvent): MykSignUpState = when (msg) {
        is EmailChanged3 -> copy(email = msg.email)
        is RegionLoadingChanged -> copy(isRegionLoading = msg.isLoading)
        is RegionSelected -> copy(region = msg.region)
        is ShowTitleError -> copy(titleError = msg.titleError)
        is NewCaptchaServices -> copy(currentCaptchaService = msg.firstCaptchaService, captchaServices = msg.captchaServices)
        CaptchaReset -> copy(currentCaptchaService = null, captchaServices = null)
        else -> this
    }
}
