/*
 * Runs one of four sign-up follow-up actions, selected by kind, against a sign-up executor: show
 * the license-checking dialog, dispatch a dialog message with no type, finish the current account
 * action, or report a missing connection. Every branch dispatches exactly one message and returns
 * Unit.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.signup.ui.MykSignUpExecutor

class SignUpActionFunction0(val store: MykSignUpExecutor, val kind: Int) :
        () -> Any? {
    override fun invoke(): Any? {
        // Any kind other than 0, 1 or 2, negatives included, takes the no-connection branch.
        when (kind) {
            0 -> {
                store.dispatch(ShowAuthDialog(MykAuthDialogType.CheckingLicense))
                return Unit
            }

            1 -> {
                store.dispatch(ShowAuthDialog(null))
                return Unit
            }

            2 -> {
                val actionType: MykWizardAnalyticsInteractor.AccountBasedActionType? =
                        (store.mykWizardStateHolder as MykWizardStateHolder).accountActionType
                // The stored account action type is reset only when one is set, and in that case
                // the cast throws if the analytics interactor is a different implementation;
                // ActionCompleted is dispatched either way.
                if (actionType != null) {
                    // the analytics interactor has to be present, it records nothing for this action
                    store.mykWizardAnalyticsInteractor as MykWizardAnalyticsInteractorImpl
                    (store.mykWizardStateHolder as MykWizardStateHolder).accountActionType = null
                }
                store.dispatch(ActionCompleted)
                return Unit
            }

            else -> {
                store.dispatch(ShowError(MykAuthErrorDialogType.NoConnection))
                return Unit
            }
        }
    }
}
