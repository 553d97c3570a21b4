package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object AccountBasedLicenseScenarioMapper {

  /**
   * Only scenarios backed by domain data map across; loading, already-activated, update-displayed
   * and UI-only states have no domain counterpart and yield null.
   */
  fun AccountBasedLicenseUiScenario.toLicenseScenario(): AccountBasedLicenseScenario? =
    when (this) {
      is ActivationLinkLoggedInEmailMatch -> ActivationLinkEmailMatch(maskedEmail, code, isKlProtected)
      is ActivationLinkLoggedInEmailNotMatch -> ActivationLinkEmailMismatch(maskedEmail, code, isKlProtected)
      is ActivationLinkNotLogged -> ActivationLinkNotLoggedIn(maskedEmail, code)
      is LoggedInLicenseBoundScenario -> LoggedInAndLicenseBoundToCurrentAccount(email = accountEmail)
      is LoggedInLicenseNotBoundScenario -> LoggedInAndLicenseNotBoundScenario(accountEmail)
      is LoggedInLicenseOnOtherAccountScenario -> LoggedInAndLicenseOnOtherAccountScenario(this.accountEmail)
      is NotLoggedInLicenseBoundScenario -> NotLoggedInAndLicenseBoundScenario(this.accountEmail)
      // Singleton objects are matched by equality, so no is check is needed.
      NotLoggedInNotBoundScenario -> NotLoggedInAndLicenseNotBoundScenario
      is LoadingAttempt -> null
      is ActivationLinkAlreadyActivatedScenario -> null
      LoadingUpdateDisplayedScenario -> null
      is UiOnlyScenario -> null
    }

  /**
   * Every domain scenario has a UI counterpart, so unlike toLicenseScenario this never returns
   * null; mapping the result back gives the same kind of scenario.
   */
  fun AccountBasedLicenseScenario.toUiScenario(): AccountBasedLicenseUiScenario =
    when (this) {
      is ActivationLinkEmailMatch -> ActivationLinkLoggedInEmailMatch(maskedEmail, code, isKlProtected)
      is ActivationLinkEmailMismatch -> ActivationLinkLoggedInEmailNotMatch(maskedEmail, code, isKlProtected)
      is ActivationLinkNotLoggedIn -> ActivationLinkNotLogged(maskedEmail, code)
      is LoggedInAndLicenseBoundToCurrentAccount -> LoggedInLicenseBoundScenario(email)
      is LoggedInAndLicenseNotBoundScenario -> LoggedInLicenseNotBoundScenario(this.email)
      is LoggedInAndLicenseOnOtherAccountScenario -> LoggedInLicenseOnOtherAccountScenario(this.accountEmail)
      is NotLoggedInAndLicenseBoundScenario -> NotLoggedInLicenseBoundScenario(this.accountEmail)
      NotLoggedInAndLicenseNotBoundScenario -> NotLoggedInNotBoundScenario
    }

  /**
   * The serial name is the UI interface's fully qualified name; the subclass and serializer arrays
   * must have equal length.
   */
  @OptIn(InternalSerializationApi::class)
  fun serializer(): KSerializer<AccountBasedLicenseUiScenario> =
    SealedClassSerializer(
      "com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario",
      AccountBasedLicenseUiScenario::class,
      arrayOf(),
      arrayOf(),
    )
}
