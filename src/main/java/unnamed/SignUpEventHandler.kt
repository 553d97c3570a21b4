/*
 * Handles every kind of event for a sign-up component in one untyped function, where kind decides
 * which event type the argument is cast to. The kinds are captcha events (0), a float placeholder
 * (1), add-license error actions (2), error dialog actions (3), hCaptcha events (4) and activation
 * error actions (any other kind). Each branch does some mix of sending intents to the component's
 * store, emitting outputs and popping or dismissing navigation. An argument of the wrong type for
 * the kind throws ClassCastException.
 */
package unnamed

import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.pop
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense.ErrorAddLicenseAction
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaBackReason
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent

class SignUpEventHandler(
    val component: DefaultMykSignUpComponent,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val out = component.output
                val store = component.store

                val captchaEvent = p1 as CaptchaEvent

                when (captchaEvent) {
                    is CaptchaBackNav -> {
                        // Only the EmailAlreadyExists reason also removes the email error. Every
                        // back navigation clears the captcha error before the screen is popped.
                        if (captchaEvent.reason == CaptchaBackReason.EmailAlreadyExists) {
                            store.accept(RemoveEmailError)
                        }

                        store.accept(ClearCaptchaError)

                        component
                            .navigation
                            .pop()
                    }

                    is FinishWizard -> {
                        // The wizard result from the captcha flow is passed through unchanged.
                        out.invoke(
                            WizardFinished(captchaEvent.result)
                        )
                    }

                    CaptchaCancelEvent -> {
                        out.invoke(CaptchaIgnored)
                    }
                }
            }

            1 -> {
                // DEFAULT pops the screen. Because this when is a statement, any other value does
                // nothing.
                when (p1 as FloatPlaceholder) {
                    FloatPlaceholder.DEFAULT -> {
                        component
                            .navigation
                            .pop()
                    }
                }
            }

            2 -> {
                when (p1 as ErrorAddLicenseAction) {
                    // Each action maps to a wizard result: BuyLicense gives SignedInNoLicenses,
                    // Close and Authorization give SignedIn, and EnterCode gives
                    // SignedInEnterCode.
                    ErrorAddLicenseAction.BuyLicense ->
                        component.output.invoke(
                            WizardFinished(MykNavWizardResult.SignedInNoLicenses)
                        )

                    ErrorAddLicenseAction.Close,
                    ErrorAddLicenseAction.Authorization ->
                        component.output.invoke(
                            WizardFinished(MykNavWizardResult.SignedIn)
                        )

                    ErrorAddLicenseAction.EnterCode ->
                        component.output.invoke(
                            WizardFinished(MykNavWizardResult.SignedInEnterCode)
                        )

                    // This is the only add-license action that does not finish the wizard. It
                    // sends an intent to the store instead.
                    ErrorAddLicenseAction.GoToMyK ->
                        component.store.accept(GoToMyKRequested)
                }
            }

            3 -> {
                // The statement-level cast makes p1 an ErrorDialogAction for the rest of the
                // branch. Every action is logged and forwarded to the store.
                p1 as ErrorDialogAction
                DsLogger.logInfo("onActionClicked error dialog $p1")
                component.store.accept(ErrorDialogActionReceived(p1))

                // OpenSignIn also requests sign-in, passing the email held in store state at this
                // moment.
                if (p1 == ErrorDialogAction.OpenSignIn) {
                    component
                        .output.invoke(
                            SignInRequested(
                                EmailAlreadyExists(component.store.state.email)
                            )
                        )
                }

                // The dialog is dismissed for every action, OpenSignIn included.
                component
                    .dialogNavigation
                    .dismiss()
            }

            4 -> {
                // Failure and success are forwarded to the store as intents, while a shown event
                // is only logged.
                when (val event = p1 as HCaptchaEvent) {
                    is HCaptchaFailure -> {
                        component
                            .store
                            .accept(
                                HCaptchaFailed(
                                    message = event.error
                                )
                            )
                    }

                    is HCaptchaShown -> {
                        DsLogger.logInfo("HCaptchaEvent: ${event.event}")
                    }

                    is HCaptchaSuccessReceived -> {
                        component
                            .store
                            .accept(
                                HCaptchaSucceeded(
                                    hCaptchaToken = event.hCaptchaToken
                                )
                            )
                    }
                }
            }

            else -> {
                // Every activation error action, including Retry and the help actions, finishes
                // the wizard with SignedInNoLicenses.
                when (p1 as ErrorActivationAction) {
                    ErrorActivationAction.Close,
                    ErrorActivationAction.Authorization,
                    ErrorActivationAction.HelpTimeNotSync,
                    ErrorActivationAction.HelpTechSupport,
                    ErrorActivationAction.BuyLicense,
                    ErrorActivationAction.GoToMyK,
                    ErrorActivationAction.Retry ->
                        component
                            .output
                            .invoke(
                                WizardFinished(
                                    result = MykNavWizardResult.SignedInNoLicenses
                                )
                            )
                }
            }
        }
        // Unit is returned so that the Function1<Any?, Any?> signature is met.
        return Unit
    }
}
