package unnamed

import com.arkivanov.decompose.router.stack.pop
import com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

/**
 * Takes a root child's output to the MyK root (DefaultMykRootComponent): kind 0 is the auto-login
 * screen, 1 the e-mail sign-in, 2 the licences screen and 3 the account-based activation. A
 * finished wizard ends the root with its result; a back or close leaves the screen (the wizard when
 * it is the first one); the account-based flow's sign-in request opens the sign-in screen, and its
 * close with a scenario goes on to activation. Dialog labels stay with the child.
 */
class MykRootNavigationHandler internal constructor(
    private val receiver: DefaultMykRootComponent,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(output: Any?) = handle(output)

    fun handle(output: Any?) {
        when (output) {
            is FinishWizard -> receiver.onFinishWizard.invoke(output.result)
            // The captcha's back or Cancel (passed on by the sign-in) leaves as a back does.
            WizardBack, CloseWizard, is CaptchaBackNav -> onBack()
            // Either moves to Activation or finishes as SignedInNoLicenses, depending on the
            // activation scenario.
            CloseWizardWithScenario -> receiver.onRootExhausted()
            // The sign-in screen opens on top, keeping the activation beneath it.
            is SignInNav -> receiver.navigateToSignIn(null, true, false)
            // The auto sign-in's skip without a registration: the sign-in screen.
            is AutoLoginStore.SignInNavKey -> receiver.navigateToSignIn(null, true, false)
            else -> Unit
        }
    }

    /** Back from a root child: the screen beneath it, or out of the wizard from the first one. */
    fun onBack() {
        if (receiver.stack.value.backStack.isNotEmpty()) {
            receiver.backStack.pop()
        } else {
            receiver.onFinishWizard.invoke(MykNavWizardResult.NotSignedIn)
        }
    }
}
