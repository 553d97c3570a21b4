package unnamed

import androidx.compose.runtime.Composable
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario

/** The strings provided to the auth screens (LocalMykStrings). */
@Composable
fun mykStrings(): MykStrings = LocalMykStrings.current

/**
 * The positive button of the account-based activation screen for each scenario; the unconfirmed
 * texts stand for an account not yet confirmed.
 */
@Composable
fun getPositiveButtonId(scenario: AccountBasedLicenseUiScenario): Int {
    val strings = mykStrings().accountBased
    return when (scenario) {
        is LoggedInLicenseBoundScenario -> strings.loggedInAndLicenseBoundEmailMatchButton
        is LoggedInLicenseOnOtherAccountScenario -> strings.loggedInAndLicenseBoundEmailDoNotMatchButton
        is LoggedInLicenseNotBoundScenario -> strings.loggedInAndLicenseNotBoundButton
        is NotLoggedInLicenseBoundScenario -> strings.notLoggedInAndLicenseBoundButton
        is NotLoggedInLicenseNotBoundScenario -> strings.notLoggedInAndLicenseNotBoundButton
        is ActivationLinkLoggedInEmailMatch -> if (scenario.isAccountUnconfirmed) {
            strings.nexwayLoggedInEmailMatchUnconfirmedButton
        } else {
            strings.nexwayLoggedInEmailMatchButton
        }
        is ActivationLinkLoggedInEmailNotMatch -> if (scenario.isAccountUnconfirmed) {
            strings.nexwayLoggedInEmailNotMatchUnconfirmedButton
        } else {
            strings.nexwayLoggedInEmailNotMatchButton
        }
        is ActivationLinkNotLogged -> strings.nexwayNotLoggedInButton
        is ActivationLinkAlreadyActivatedScenario -> if (scenario.sameCode) {
            strings.activationAlreadyActivatedSameButton
        } else {
            strings.activationAlreadyActivatedPositiveButton
        }
        is ErrorScenario -> strings.activationTryAgainPositiveButton
        CommonErrorScenario -> strings.activationInvalidCodePositiveButton
        is LoadingAttempt -> throw IllegalStateException("Should not be called with this scenario")
        else -> throw NoWhenBranchMatchedException()
    }
}
