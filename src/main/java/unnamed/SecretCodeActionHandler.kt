/*
 * Routes button actions from the secret code screen's dialogs to its component, and picks the
 * dialog type by kind. Kind 0 handles add-license errors, kind 1 handles error dialogs, and any
 * other kind handles activation errors. Most paths end the wizard through the owner's finish
 * callback. GoToMyK and error-dialog actions are sent to the owner's store instead.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense.ErrorAddLicenseAction
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

/**
 * A class that handles UI events of the Secret code screen.
 */
class SecretCodeActionHandler(private val owner: DefaultSecretCodeComponent, private val kind: Int) :
    (Any?) -> Unit {
        override fun invoke(action: Any?) {
            when (kind) {
                // Authorization and Close finish with the plain SignedIn result, while EnterCode
                // and BuyLicense report SignedInEnterCode and SignedInNoLicenses respectively.
                0 -> when (action as ErrorAddLicenseAction) {
                    ErrorAddLicenseAction.Authorization, ErrorAddLicenseAction.Close -> finish()

                    ErrorAddLicenseAction.EnterCode -> finish(MykNavWizardResult.SignedInEnterCode)
                    ErrorAddLicenseAction.BuyLicense -> finish(MykNavWizardResult.SignedInNoLicenses)

                    ErrorAddLicenseAction.GoToMyK -> {
                        // This action does not finish; it only sends GoToMyKAction to the store.
                        owner.store.accept(GoToMyKAction)
                    }
                }

                1 -> handleErrorDialog(action as ErrorDialogAction)

                else -> when (action as ErrorActivationAction) {
                    // Every activation error action, Retry included, ends the wizard with the
                    // default SignedIn result.
                    ErrorActivationAction.Close,
                    ErrorActivationAction.Retry -> finish()

                    ErrorActivationAction.Authorization,
                    ErrorActivationAction.HelpTimeNotSync,
                    ErrorActivationAction.HelpTechSupport,
                    ErrorActivationAction.BuyLicense,
                    ErrorActivationAction.GoToMyK -> finish()
                }
            }
        }

        /**
         * Logs the action and passes it to the store wrapped in ErrorDialogResult. It then calls
         * dialogNavigation.navigate with a lambda returning null and an empty callback.
         */
        private fun handleErrorDialog(action: ErrorDialogAction) {
            Utils.logDebug("onActionClicked error dialog $action")
            owner.store.accept(ErrorDialogResult(action))
            owner.dialogNavigation.navigate({ null }, {})
        }

        /**
         * Defaults to SignedIn; the result is wrapped in FinishWizardResult before it reaches the
         * owner's callback.
         */
        private fun finish(result: MykNavWizardResult = MykNavWizardResult.SignedIn) {
            owner.finishCallback(FinishWizardResult(result))
        }
    }
