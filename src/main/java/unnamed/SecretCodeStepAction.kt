/*
 * A callable that dispatches one fixed action to the executor, chosen by its step number. Steps 0
 * to 7 show an auth dialog, hide it by passing a null type, show the no-connection error or the
 * secret code, or finish the wizard. Any other step reports the pending account action as failed
 * to analytics and then resets the account state.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.secretcode.ui.SecretCodeExecutor
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

class SecretCodeStepAction(
    val executor: SecretCodeExecutor,
    val step: Int,
) : () -> Unit {

    override fun invoke() {
        when (step) {
            0 -> executor.handleAction(ShowAuthDialogAction(dialogType = MykAuthDialogType.RequestingLicense))
            1 -> executor.handleAction(ShowAuthErrorDialogAction(errorType = MykAuthErrorDialogType.NoConnection))
            2 -> executor.handleAction(ShowAuthDialogAction(dialogType = null))
            3 -> executor.handleAction(ShowSecretCodeAction)
            4 -> executor.handleAction(FinishWizard(MykNavWizardResult.SignedInNoLicenses))
            5 -> executor.handleAction(FinishWizard(MykNavWizardResult.SignedInWithAlreadyActivatedLicense))
            6 -> executor.handleAction(ShowAuthDialogAction(dialogType = MykAuthDialogType.CheckingLicense))
            7 -> executor.handleAction(ShowAuthDialogAction(dialogType = null))
            else -> {
                // Clearing the action after sending it means a second call reports nothing more
                // and only resets.
                val actionType = executor.mykWizardStateHolder.accountActionType
                if (actionType != null) {
                    @Suppress("KotlinConstantConditions")
                    executor.mykWizardAnalyticsInteractor.sendFailed(actionType)
                    executor.mykWizardStateHolder.accountActionType = null
                }
                executor.handleAction(ResetAccountStateAction)
            }
        }
    }
}
