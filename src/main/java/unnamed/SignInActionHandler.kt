/*
 * A single callback type whose kind selects the event type it casts its argument to. Kind 0
 * handles wizard events, 1 handles add-license error actions, 2 handles error dialog actions, 3
 * handles the SSO dialog choice, and any other kind handles activation error actions. Most
 * branches end the flow by sending FinishWizard with a MykNavWizardResult through onOutput. The
 * rest forward an intent to the component's store, with kind 2 also changing dialog navigation. An
 * argument of the wrong type makes the cast throw ClassCastException.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense.ErrorAddLicenseAction
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

class SignInActionHandler(
    private val kind: Int,
    private val component: DefaultMykSsoSignInComponent,
) : Function1<Any, Unit> {
    override fun invoke(
        p1: Any,
    ) {
        when (kind) {
            0 -> {
                // Dismiss rewrites the whole config stack through replaceAll and stays in the
                // component; a finished wizard passes its own result out unchanged.
                when (val wizardEvent = p1 as WizardEvent) {
                    Dismiss -> component.configStack.replaceAll(
                        DispatchFunction2,
                        ConfigTransformer(16))
                    is WizardFinished -> component.onOutput(FinishWizard(wizardEvent.result))
                }
            }
            1 -> {
                // EnterCode and BuyLicense each finish with their own result, while Authorization
                // and Close both finish as SignedIn. GoToMyK alone stays in the component by
                // sending an intent to the store.
                when (p1 as ErrorAddLicenseAction) {
                    ErrorAddLicenseAction.EnterCode -> {
                        component.onOutput(FinishWizard(MykNavWizardResult.SignedInEnterCode))
                    }
                    ErrorAddLicenseAction.GoToMyK -> {
                        component.store.accept(GoToMyKIntent)
                    }
                    ErrorAddLicenseAction.BuyLicense -> {
                        component.onOutput(FinishWizard(MykNavWizardResult.SignedInNoLicenses))
                    }
                    ErrorAddLicenseAction.Authorization -> {
                        component.onOutput(FinishWizard(MykNavWizardResult.SignedIn))
                    }
                    ErrorAddLicenseAction.Close -> {
                        component.onOutput(FinishWizard(MykNavWizardResult.SignedIn))
                    }
                }
            }
            2 -> {
                val errorDialogAction = p1 as ErrorDialogAction
                // The action is logged and handed to the store before dialog navigation changes,
                // so the store sees it first.
                LaunchHelper.logError("onActionClicked error dialog $errorDialogAction")
                component.store.accept(ErrorActionClicked(errorDialogAction))
                component.dialogNavigation.navigate(
                    DialogNavigationTransform,
                    ConfigTransformer(11))
            }
            3 -> {
                val actionClicked = p1 as SsoDialogAction
                // The SSO choice is only forwarded as an intent; this handler finishes nothing for
                // it.
                component.store.accept(OnSsoActionSelected(actionClicked))
            }
            else -> {
                // All seven activation error actions, Retry and both help actions included, finish
                // the wizard as SignedIn.
                when (p1 as ErrorActivationAction) {
                    ErrorActivationAction.Close -> {
                        component.onOutput(FinishWizard(MykNavWizardResult.SignedIn))
                    }
                    ErrorActivationAction.HelpTimeNotSync -> {
                        component.onOutput(FinishWizard(MykNavWizardResult.SignedIn))
                    }
                    ErrorActivationAction.Authorization -> {
                        component.onOutput(FinishWizard(MykNavWizardResult.SignedIn))
                    }
                    ErrorActivationAction.GoToMyK -> {
                        component.onOutput(FinishWizard(MykNavWizardResult.SignedIn))
                    }
                    ErrorActivationAction.BuyLicense -> {
                        component.onOutput(FinishWizard(MykNavWizardResult.SignedIn))
                    }
                    ErrorActivationAction.Retry -> {
                        component.onOutput(FinishWizard(MykNavWizardResult.SignedIn))
                    }
                    ErrorActivationAction.HelpTechSupport -> {
                        component.onOutput(FinishWizard(MykNavWizardResult.SignedIn))
                    }
                }
            }
        }
    }
}
