/*
 * Turns each AuthDialogAction from the sign-in flow into one of three effects on
 * DefaultMykSignInComponent: showing or clearing an overlay through its dialogNavigation slot,
 * pushing a screen onto its navigation stack, or passing the event up through onOutput. Screen
 * configs are filled from the Args given at construction, so every pushed screen that takes the
 * license filter and suggestion flag gets the same values. A slot holds one child, so activating a
 * dialog replaces whatever dialog is open.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component

import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.push
import unnamed.ActivationErrorDialogArgs
import unnamed.AddLicenseErrorDialog
import unnamed.AgreementNav3 as AgreementNav
import unnamed.AuthDialogAction
import unnamed.CaptchaAction
import unnamed.ExitAction
import unnamed.FinishWizard
import unnamed.HCaptchaNavigation
import unnamed.ShowActivationSuccessDialog
import unnamed.ShowAuthDialog
import unnamed.ShowErrorAction
import unnamed.ShowQrCode
import unnamed.ShowSecretCode
import unnamed.SignUpAction
import unnamed.WizardBack

/**
 * Holds the component whose navigations it drives and the Args read for screen configs; it keeps
 * no state of its own, so handle can be called any number of times.
 */
internal class SignInEventHandler(
    private val component: DefaultMykSignInComponent,
    private val args: MykSignInComponent.Args,
) {

    suspend fun handle(event: AuthDialogAction) {
        when (event) {
            is HCaptchaNavigation -> {
                component.dialogNavigation.activate(
                    DefaultMykSignInComponent.DialogConfig.HCaptcha(
                        siteKey = event.siteKey,
                    )
                )
            }
            is ShowAuthDialog -> {
                // A null type means no auth dialog should show. let yields null only in that case,
                // so the elvis dismisses the slot; a non-null type always activates an Auth
                // dialog, because the activate result is not null.
                event.type?.let { dialogType ->
                    component.dialogNavigation.activate(
                        DefaultMykSignInComponent.DialogConfig.Auth(
                            dialogType = dialogType,
                        )
                    )
                } ?: component.dialogNavigation.dismiss()
            }
            is ShowErrorAction -> {
                // An error replaces any open dialog with AuthError; DialogChildReference wires
                // both its action and dismiss callbacks back to the component.
                component.dialogNavigation.activate(
                    DefaultMykSignInComponent.DialogConfig.AuthError(
                        dialogType = event.errorType,
                    )
                )
            }
            CaptchaAction -> {
                // Close any open dialog before showing the captcha screen
                component.dialogNavigation.dismiss()
                component.navigation.push(
                    DefaultMykSignInComponent.Config.Captcha(
                        licenseFilter = args.licenseFilter,
                        shouldSuggestLicensesFromMyk = args.shouldSuggestLicensesFromMyk
                    )
                )
            }
            SignUpAction -> {
                component.navigation.push(
                    DefaultMykSignInComponent.Config.SignUp(
                        signInContext = args.signInContext,
                        preselectedRegion = args.preselectedRegion,
                        licenseFilter = args.licenseFilter,
                        shouldSuggestLicensesFromMyk = args.shouldSuggestLicensesFromMyk
                    )
                )
            }
            is AgreementNav -> {
                // Agreement is the only pushed screen built from event data alone, taking nothing
                // from Args.
                component.navigation.push(
                    DefaultMykSignInComponent.Config.Agreement(agreementPurpose = event.agreementPurpose)
                )
            }
            // Exit and Back leave both navigations untouched and hand the decision to the parent
            // through onOutput (MykRootNavigationHandler reads the label itself).
            ExitAction -> {
                component.onOutput(event)
            }
            WizardBack -> {
                component.onOutput(event)
            }
            // QrCode takes the most values from Args, including the back-arrow and exit-confirm
            // flags, which are stored under the OnInitialScreens names; the other pushed screens
            // take only a subset.
            ShowQrCode -> {
                component.navigation.push(
                    DefaultMykSignInComponent.Config.QrCode(
                        signInContext = args.signInContext,
                        showVpnDisclaimer = args.showVpnDisclaimer,
                        showBackOnInitialScreens = args.showBackArrow,
                        showExitConfirmOnInitialScreens = args.showExitConfirmOnInitialScreens,
                        shouldSuggestLicensesFromMyk = args.shouldSuggestLicensesFromMyk,
                        licenseFilter = args.licenseFilter
                    )
                )
            }
            ShowSecretCode -> {
                component.navigation.push(
                    DefaultMykSignInComponent.Config.SecretCode(
                        licenseFilter = args.licenseFilter,
                        shouldSuggestLicensesFromMyk = args.shouldSuggestLicensesFromMyk
                    )
                )
            }
            is AddLicenseErrorDialog -> {
                // License and activation errors both go to the dialog slot rather than the stack,
                // so they overlay the current screen and close through onDialogDismissed.
                component.dialogNavigation.activate(
                    DefaultMykSignInComponent.DialogConfig.AddLicenseErrorDialog(
                        resultCode = event.resultCode,
                    )
                )
            }
            is ActivationErrorDialogArgs -> {
                component.dialogNavigation.activate(
                    DefaultMykSignInComponent.DialogConfig.ActivationErrorDialog(
                        activationCode = event.activationCode,
                        signedBinding = event.signedBinding,
                        resultCode = event.resultCode
                    )
                )
            }
            is FinishWizard -> {
                // Builds a new FinishWizard holding the same result instead of forwarding the
                // event object, then hands it to the parent as Exit and Back do.
                component.onOutput(FinishWizard(event.result))
            }
            ShowActivationSuccessDialog -> {
                // ActivationSuccessDialog carries no data, so the same object is activated each
                // time.
                component.dialogNavigation.activate(DefaultMykSignInComponent.DialogConfig.ActivationSuccessDialog)
            }
        }
    }
}
