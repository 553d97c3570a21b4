/*
 * Receives SignInAction results from the SSO sign-in child that DefaultMykRootComponent creates
 * and turns them into root navigation. ChooseSignIn builds a plain sign-in config from the root's
 * args and the action's fields, then changes the root's backStack. FinishWizard and ExitRequest
 * end the wizard through onFinishWizard, and NoLicenses defers to onRootExhausted.
 */
package com.dorrarex.platform.components.myk.auth.main.root.component

import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

import unnamed.ChooseSignIn
import unnamed.ConstantArrayFunction
import unnamed.ExitRequest
import unnamed.FinishWizard
import unnamed.NoLicenses
import unnamed.RemoveSignInFunction
import unnamed.SignInAction
import unnamed.UnitFunction2
import unnamed.hasActivation
import unnamed.logDebug

/**
 * Implements the function type directly, so it can be passed wherever a (SignInAction) -> Unit
 * callback is expected. It holds no state besides the root.
 */
internal class SignInResultHandler(
    private val rootComponent: DefaultMykRootComponent
) : (SignInAction) -> Unit {

    override fun invoke(result: SignInAction) {
        when (result) {
            is ChooseSignIn -> {
                // with(rootComponent) lets createPreselectedRegion be called on the root. The new
                // config therefore gets the same region as the root's own sign-in configs.
                with(rootComponent) {
                    val args = rootComponent.args
                    val backAction = rootComponent.backStack

                    // The third argument sits in the slot the root fills with
                    // showBackOnInitialScreens, and it is the negation of replace. A screen opened
                    // on top of others gets true, and a replacement gets false. For example,
                    // replace = true gives false.
                    val signInConfig = DefaultMykRootComponent.Config.MykSignIn(
                        signInArgs = MykSignInComponent.Args(
                            args.signInContext,
                            args.showVpnDisclaimer,
                            result.replace.not(),
                            args.showExitConfirmOnInitialScreens,
                            args.shouldUseQrScanner,
                            args.activationScenario.hasActivation(),
                            result.showAuthSkip,
                            args.licenseFilter,
                            createPreselectedRegion(),
                            result.preselectedLogin,
                            result.keepPreselectedLogin,
                        )
                    )

                    DefaultMykRootComponent::class.simpleName
                    logDebug("ChooseSignIn: replace: ${result.replace}")
                    // replace decides which stack transform navigate receives. Both transforms are
                    // built around the same signInConfig.
                    if (result.replace) {
                        @Suppress("UNCHECKED_CAST")
                        backAction.navigate(
                            ConstantArrayFunction(arrayOf<Any?>(signInConfig), 1) as (List<DefaultMykRootComponent.Config>) -> List<DefaultMykRootComponent.Config>,
                            UnitFunction2(14),
                        )
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        backAction.navigate(RemoveSignInFunction(signInConfig, 0) as (List<DefaultMykRootComponent.Config>) -> List<DefaultMykRootComponent.Config>, UnitFunction2(13))
                    }
                }
            }

            is FinishWizard -> rootComponent.onFinishWizard.invoke(result.result)
            // The root decides from its activation scenario whether to move to activation or
            // finish with SignedInNoLicenses.
            NoLicenses -> rootComponent.onRootExhausted()
            // ExitRequest carries no data and always ends the wizard as NotSignedIn.
            ExitRequest -> rootComponent.onFinishWizard.invoke(MykNavWizardResult.NotSignedIn)
        }
    }
}
