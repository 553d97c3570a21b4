package unnamed

import android.net.http.SslError
import com.arkivanov.mvikotlin.core.store.Store
import android.webkit.SslErrorHandler
import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

/** What the renewal screen asks its store (ActivationRenewalExecutor) to do. */
sealed interface ActivationRenewalIntent {
    object OpenLitePortal : ActivationRenewalIntent

    /** The user chose to go on despite the page's certificate error. */
    data class ConfirmSslError(val handler: SslErrorHandler, val error: SslError) : ActivationRenewalIntent

    /** licenseParams are the renewal request's fields, sent along as "name=value" pairs. */
    data class ContactTechnicalSupport(
        val error: Int,
        val licenseParams: List<Pair<String, String>>,
    ) : ActivationRenewalIntent

    /** The renewal form was submitted: its action and its name/value pairs. */
    data class SubmitRenewalRequest(val action: String, val params: List<Pair<Any?, Any?>>) : ActivationRenewalIntent
}

/** What the renewal store's bootstrapper hands its executor. */
sealed interface ActivationRenewalAction {
    /** Loads the renewal form; form is its encoded text, or null. */
    data class GetRenewalForm(val form: String?) : ActivationRenewalAction
}

/** The renewal store's messages to its reducer. */
sealed interface ActivationRenewalEvent {
    object RenewalFormLoading : ActivationRenewalEvent
    data class RenewalFormLoaded(val form: String?) : ActivationRenewalEvent
    object SubmitStarted : ActivationRenewalEvent
    data class ActivationResultReceived(val code: LicenseResultCode) : ActivationRenewalEvent
    data class ActivationErrorReceived(val error: Throwable) : ActivationRenewalEvent
}

/** What the renewal store reports to its component. */
sealed interface ActivationRenewalResult {
    object NetworkUnavailableError : ActivationRenewalResult
    object ActionCompleted : ActivationRenewalResult
    data class ShowErrorResult(val error: ActivationAdditionalError) : ActivationRenewalResult
    object ActivationSuccess : ActivationRenewalResult
    data class ShowActivationErrorResult(
        val licenseResultCode: LicenseResultCode,
        val renewalAction: String,
        val decodeParams: List<Pair<Any?, Any?>>,
    ) : ActivationRenewalResult
    data class ShowUnknownErrorDialogAction(
        val renewalAction: String,
        val decodeParams: List<Pair<Any?, Any?>>,
    ) : ActivationRenewalResult
}

/** The renewal store: intents in, RenewalState out, ActivationRenewalResult labels to the component. */
interface ActivationRenewalStore : Store<ActivationRenewalIntent, RenewalState, ActivationRenewalResult>

/** The DI module's name for the renewal store (createActivationRenewalComponent builds it). */
typealias ActivationRenewalFeature = ActivationRenewalStore

/** The renewal component's dialog slot: what ConfigChildFactory builds a dialog for. */
sealed interface ActivationRenewalConfig

/** The license was activated: the success dialog. */
object ActivationSuccessConfig : ActivationRenewalConfig

/** The activation result dialog; resultCode is null for an unknown error. actions/details are the renewal request's action and fields. */
data class LicenseResultPayload(
    val resultCode: LicenseResultCode?,
    val actions: String,
    val details: List<Pair<Any?, Any?>>,
) : ActivationRenewalConfig

/** No connection: the no-connection dialog. */
object DismissConfig : ActivationRenewalConfig

/** What the renewal component reports to its parent when the renewal is done. */
object ActivationRenewalFinished
