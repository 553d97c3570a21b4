/*
 * Translates license scenarios between the UI-state model and the domain model, copying the masked
 * email, email and flags field by field in both directions. UI states without a domain counterpart
 * (loading, already-activated, errors) map to null. The reverse direction gives a UI scenario for
 * each listed domain case. A serializer for the UI scenario type is also built here.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object AccountBasedLicenseScenarioMapper {

  /**
   * Unlisted subtypes reach the else branch and throw NoWhenBranchMatchedException instead of
   * returning null.
   */
  fun AccountBasedLicenseUiScenario.toLicenseScenario(): AccountBasedLicenseScenario? =
    when (this) {
      is ActivationLinkLoggedInEmailMatch -> ActivationLinkLoggedInEmailMatch2(maskedEmail, email, isAccountUnconfirmed, isLicenseUnbound)
      is ActivationLinkLoggedInEmailNotMatch -> ActivationLinkEmailMismatch(maskedEmail, email, isAccountUnconfirmed)
      is ActivationLinkNotLogged -> ActivationLinkNotLogged2(maskedEmail, email)
      is LoggedInLicenseBoundScenario -> LoggedInAndLicenseBoundToCurrentAccount(email = email)
      is LoggedInLicenseNotBoundScenario -> LoggedInAndLicenseNotBoundScenario(email)
      is LoggedInLicenseOnOtherAccountScenario -> LoggedInAndLicenseOnOtherAccountScenario(this.maskedEmail)
      is NotLoggedInLicenseBoundScenario -> NotLoggedInAndLicenseBoundScenario(this.maskedEmail)
      // This case is matched by equality rather than by type, because the UI value is a single
      // object; it maps to the domain INSTANCE.
      NotLoggedInLicenseNotBoundScenario -> NotLoggedInNotBoundScenario.INSTANCE
      is LoadingAttempt -> null
      is ActivationLinkAlreadyActivatedScenario -> null
      // This case is also compared by equality; errors and the loading marker become null, so
      // callers have to handle a missing domain scenario.
      CommonErrorScenario -> null
      is ErrorScenario -> null
      else -> throw NoWhenBranchMatchedException()
    }

  /**
   * This is the inverse of toLicenseScenario; LoadingAttempt and the error states are never
   * produced here, and unlisted subtypes throw.
   */
  fun AccountBasedLicenseScenario.toUiScenario(): AccountBasedLicenseUiScenario =
    when (this) {
      is ActivationLinkLoggedInEmailMatch2 -> ActivationLinkLoggedInEmailMatch(maskedEmail, email, isAccountUnconfirmed, isLicenseUnbound)
      is ActivationLinkEmailMismatch -> ActivationLinkLoggedInEmailNotMatch(maskedEmail, email, isAccountUnconfirmed)
      is ActivationLinkNotLogged2 -> ActivationLinkNotLogged(maskedEmail, email)
      is LoggedInAndLicenseBoundToCurrentAccount -> LoggedInLicenseBoundScenario(email)
      is LoggedInAndLicenseNotBoundScenario -> LoggedInLicenseNotBoundScenario(this.email)
      is LoggedInAndLicenseOnOtherAccountScenario -> LoggedInLicenseOnOtherAccountScenario(this.maskedEmail)
      is NotLoggedInAndLicenseBoundScenario -> NotLoggedInLicenseBoundScenario(this.maskedEmail)
      NotLoggedInNotBoundScenario.INSTANCE -> NotLoggedInLicenseNotBoundScenario
      else -> throw NoWhenBranchMatchedException()
    }

  /**
   * The opt-in is needed because SealedClassSerializer is internal serialization API; it gets the
   * UI type's serial name and empty subclass and serializer arrays.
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
