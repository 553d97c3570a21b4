/*
 * Turns each label the captcha store emits into one of three effects on DefaultCaptchaComponent:
 * an output event for the parent, a push onto its navigation stack, or a change of its dialog
 * slot. handle picks the effect by label type, and the constructor args supply the flags that the
 * SecretCode screen needs. Every dialog change goes through component.dialogNavigation, with a
 * transformer that ignores the current slot value and a completion callback that does nothing.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.component

import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.Config as CaptchaConfig
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig as CaptchaDialogConfig
import unnamed.BackToAuth
import unnamed.CaptchaBackNav
import unnamed.CaptchaStore.Label.FinishWizard
import unnamed.CaptchaStore.Label.NavigateBack as GoBack
import unnamed.CaptchaStore.Label.GoBackToAuth
import unnamed.CaptchaStore.Label.OpenSecretCode as GoBackToSecretCode
import unnamed.CaptchaStore.Label.ShowActivationErrorDialog
import unnamed.CaptchaStore.Label.ShowActivationSuccessDialog
import unnamed.CaptchaStore.Label.ShowAddLicenseErrorDialog
import unnamed.CaptchaStore.Label.ShowAuthDialog
import unnamed.CaptchaStore.Label.ShowErrorDialog
import unnamed.CaptchaStore.Label as WizardAction

internal class CaptchaEventHandler(
    private val component: DefaultCaptchaComponent,
    private val args: CaptchaComponent.Args
) {
    suspend fun handle(action: WizardAction) {
        when(action) {
            is FinishWizard -> {
                // The simple name FinishWizard already refers to the imported label, so the output
                // event with the same name has to be written with its full package.
                component.output(unnamed.FinishWizard(action.result))
            }
            is GoBack -> {
                component.output(CaptchaBackNav(action.reason))
            }
            // Labels that carry no data are objects, so they are matched by equality rather than
            // with is.
            GoBackToAuth -> {
                component.output(BackToAuth)
            }
            GoBackToSecretCode -> {
                // The array has one element, so stack + configs appends exactly this screen, and
                // its three values come straight from the constructor args.
                val configs = arrayOf<CaptchaConfig>(
                    CaptchaConfig.SecretCode(
                        args.licenseFilter,
                        args.shouldSuggestLicensesFromMyk,
                        args.isSignIn
                    )
                )
                // The transformer keeps the current stack and pushes this SecretCode entry on
                // top of it. The completion callback does nothing.
                component.navigation.navigate({ stack -> stack + configs }, { _, _ -> })
            }
            is ShowActivationErrorDialog -> {
                val dialog = CaptchaDialogConfig.ActivationErrorDialog(
                    action.activationCode,
                    action.signedBinding,
                    action.resultCode
                )
                // Any open dialog is replaced, because the transformer returns the new config
                // without reading the current one.
                component.dialogNavigation.navigate({ dialog }, { _, _ -> })
            }
            ShowActivationSuccessDialog -> {
                val dialog = CaptchaDialogConfig.ActivationSuccessDialog
                component.dialogNavigation.navigate({ dialog }, { _, _ -> })
            }
            is ShowAddLicenseErrorDialog -> {
                val dialog = CaptchaDialogConfig.AddLicenseErrorDialog(action.resultCode)
                component.dialogNavigation.navigate({ dialog }, { _, _ -> })
            }
            is ShowErrorDialog -> {
                val dialog = CaptchaDialogConfig.AuthError(action.mykAuthErrorDialogType)
                component.dialogNavigation.navigate({ dialog }, { _, _ -> })
            }
            is ShowAuthDialog -> {
                val mykAuthDialogType = action.mykAuthDialogType
                // Copying the property into a local val lets the compiler smart-cast it to
                // non-null for the Auth config.
                if (mykAuthDialogType != null) {
                    val dialog = CaptchaDialogConfig.Auth(mykAuthDialogType)
                    component.dialogNavigation.navigate({ dialog }, { _, _ -> })
                } else {
                    // Without a dialog type the current dialog is closed
                    component.dialogNavigation.navigate({ null }, { _, _ -> })
                }
            }
        }
    }
}
