package unnamed

import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.AccountBasedActionType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.MykSsoSignUpExecutor

internal class SignUpUiAction(private val presenter: MykSsoSignUpExecutor, private val kind: Int) : () -> Unit {

    /**
     * Kinds 0 and 1 show the auth dialog, the first with CheckingLicense and the second with no
     * type. Kind 2 resets the account type. Any other kind reports sign-up completion.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val action = ShowAuthDialog(MykAuthDialogType.CheckingLicense)
                presenter.send(action)
            }
            1 -> {
                val action = ShowAuthDialog(null)
                presenter.send(action)
            }
            2 -> {
                val executor = presenter
                val type: AccountBasedActionType? = (executor.mykWizardStateHolder as MykWizardStateHolder).accountActionType
                if (type != null) {
                    (executor.mykWizardStateHolder as MykWizardStateHolder).accountActionType = null
                }
                // Dispatched even when no account action type was set.
                executor.dispatch(ResetAccountTypeAction)
            }
            else -> presenter.dispatch(SignUpCompletedAction)
        }
    }
}
