/*
 * Turns the result of a sign-up step, or the action picked in a dialog, into the next move of the
 * SSO sign-up component. The constructor's kind decides which type the argument is cast to. Each
 * branch then does one of three things: dispatches to the component's navigation or dialog
 * navigation, finishes the wizard with a MykNavWizardResult, or sends an action to the router.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense.ErrorAddLicenseAction
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

class AuthFlowActionHandler(
    val component: DefaultMykSsoSignUpComponent,
    val kind: Int,
) : (Any?) -> Any {

    override fun invoke(result: Any?): Any {
        // The kind and the argument type must agree, because a mismatch fails the cast; any kind
        // other than 0 to 3 falls to the activation error branch.
        when (kind) {
            0 -> when (result as SsoStepResult) {
                SsoStepResult.Done -> component.navigation.dispatch(DiffUtilDispatchFunc.StepCompleted, NavigationCallbacks(1))
            }
            // Authorization and Close share the plain SignedIn result.
            1 -> when (result as ErrorAddLicenseAction) {
                ErrorAddLicenseAction.Authorization,
                ErrorAddLicenseAction.Close -> component.onFinish(WizardFinished(MykNavWizardResult.SignedIn))
                ErrorAddLicenseAction.BuyLicense -> component.onFinish(WizardFinished(MykNavWizardResult.SignedInNoLicenses))
                ErrorAddLicenseAction.EnterCode -> component.onFinish(WizardFinished(MykNavWizardResult.SignedInEnterCode))
                // Only this branch leaves the wizard open, and it requires the router to be a
                // MykAuthWizardRouter.
                ErrorAddLicenseAction.GoToMyK -> (component.router as MykAuthWizardRouter).accept(OpenMyKAction)
            }
            2 -> {
                result as SsoDialogAction
                // The cast only checks the type, so every SSO dialog action leads to the same
                // dispatch.
                component.dialogNavigation.dispatch(DiffUtilDispatchFunc.Value, DialogCallbacks(26))
            }
            3 -> {
                val action = result as ErrorDialogAction
                LaunchHelper.log("onActionClicked error dialog $action")
                component.dialogNavigation.dispatch(DiffUtilDispatchFunc.ErrorDismissed, DialogCallbacks(28))
            }
            else -> when (result as ErrorActivationAction) {
                // Every activation error action, Retry included, ends the wizard as
                // SignedInNoLicenses.
                ErrorActivationAction.Close,
                ErrorActivationAction.Retry,
                ErrorActivationAction.Authorization,
                ErrorActivationAction.HelpTimeNotSync,
                ErrorActivationAction.HelpTechSupport,
                ErrorActivationAction.BuyLicense,
                ErrorActivationAction.GoToMyK -> component.onFinish(WizardFinished(MykNavWizardResult.SignedInNoLicenses))
            }
        }
        return Unit
    }
}
