/*
 * Runs a sign-in step picked by the status code given at construction, turning it into one event
 * sent through the executor's dispatchEvent. Codes 0 to 7 each map to a fixed dialog, error,
 * cancel or wizard-finish event, and codes 2 and 7 send the same event; every other code takes the
 * reset path.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.signin.ui.MykSignInExecutor
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

class SignInAction2(
    @JvmField val id: MykSignInExecutor,
    @JvmField val status: Int
) : Function0<Unit> {

    override fun invoke() {
        when (status) {
            0 -> id.dispatchEvent(ShowAuthDialog(MykAuthDialogType.RequestingLicense))
            1 -> id.dispatchEvent(ShowErrorAction(MykAuthErrorDialogType.NoConnection))
            2 -> id.dispatchEvent(ShowAuthDialog(null))
            3 -> id.dispatchEvent(CancelEvent)
            4 -> id.dispatchEvent(FinishWizard7(
                result = MykNavWizardResult.SignedInNoLicenses
            ))
            5 -> id.dispatchEvent(FinishWizard7(
                result = MykNavWizardResult.SignedInWithAlreadyActivatedLicense
            ))
            6 -> id.dispatchEvent(ShowAuthDialog(MykAuthDialogType.CheckingLicense))
            7 -> id.dispatchEvent(ShowAuthDialog(null))
            else -> {
                // A pending account action, when present, is cleared from the wizard state holder
                // before the reset. ResetEvent is dispatched whether or not there was one.
                val accountActionType = (id.mykWizardStateHolder as MykWizardStateHolder).accountActionType
                if (accountActionType != null) {
                    // Only requires the analytics interactor to be present
                    (id.analyticsInteractor as AnalyticsInteractorImpl).javaClass
                    (id.mykWizardStateHolder as MykWizardStateHolder).accountActionType = null
                }
                id.dispatchEvent(ResetEvent)
            }
        }
    }
}
