package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

/** What the My licenses store (MykLicensesExecutor) reports to its component. */
interface LicenseSelectionLabel

/** The license was not activated: the activation error dialog for this code. */
data class ErrorDialog(
    val activationCode: String,
    val email: String,
    val resultCode: LicenseResultCode,
) : LicenseSelectionLabel

/** Activation failed without a result code. */
data class UnknownErrorDialog(val activationCode: String, val email: String) : LicenseSelectionLabel

/** The server asks for the activation code's info again (the MyK statement is confirmed for this code and binding). */
class ActivationCodeInfoChanged(val activationCode: String, val signedBinding: String) : LicenseSelectionLabel

/** No license was found, and another account should be suggested. */
object SuggestChangeMykAccount : LicenseSelectionLabel

/** No license was found. */
object NoLicensesFound : LicenseSelectionLabel

/** Sets up the footer of the default activation screen. */
object RequestDefaultActivationScreen : LicensesCommand

/** Opens the lite portal in the browser. */
object OpenLitePortalIntent : LicenseSelection

/** Reloads the licenses with the component args' filter. */
object LicenseFilterIntent : LicenseSelection

/** What the licenses screen's buttons send to its component. */
sealed interface LicensesAction {
    /** The close icon of the top bar. */
    object Close : LicensesAction

    /** The footer's "use the limited version" button. */
    object UseLimitedVersion : LicensesAction

    /** The footer's purchase / use-another-license button. */
    object GetLicense : LicensesAction
}
