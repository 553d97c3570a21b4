/*
 * Maps each sign-up event to one navigation effect on the shared component. That effect is an
 * output sent through it, a screen pushed on its stack navigation, or a change to its dialog slot.
 * Dialog events call activate on the slot, which in Decompose replaces whatever dialog is open, so
 * at most one dialog is shown at a time.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signup.component

import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.push
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

import unnamed.ActivationSuccessEvent
import unnamed.AuthErrorEvent
import unnamed.BackEvent
import unnamed.NavigateBack as BackOutput
import unnamed.FinishWizard
import unnamed.SelectRegionEvent
import unnamed.ShowActivationErrorDialog
import unnamed.ShowAddLicenseErrorDialogAction
import unnamed.ShowAuthDialog
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.Config
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig
import unnamed.ShowSsoErrorEvent
import unnamed.SignUpEvent
import unnamed.SignedInNoLicensesEvent

/**
 * Обрабатывает события из SignUpEvent и выполняет соответствующие действия.
 * @property component Экземпляр DefaultMykSsoSignUpComponent для доступа к навигации.
 */
internal class SignUpEventHandler(
    private val component: DefaultMykSsoSignUpComponent,
) {

    /**
     * Every event leads to exactly one call on the component's output, its stack navigation or its
     * dialog navigation.
     */
    suspend operator fun invoke(event: SignUpEvent) {
        when (event) {
            // BackOutput is NavigateBack imported under an alias, so this sends NavigateBack to
            // the output and leaves the dialog slot untouched.
            BackEvent -> component.output(BackOutput)

            SignedInNoLicensesEvent -> component.output(FinishWizard(MykNavWizardResult.SignedInNoLicenses))

            // Pushing keeps the current screen beneath SelectRegion on the stack, so a pop returns
            // to it.
            SelectRegionEvent -> component.navigation.push(Config.SelectRegion)

            // Without a dialog type the current dialog is closed.
            is ShowAuthDialog -> event.type?.let {
                // For example, ShowAuthDialog with a non-null type opens DialogConfig.Auth of that
                // type. A null type makes let yield null, and the elvis branch dismisses the slot
                // instead.
                component.dialogNavigation.activate(DialogConfig.Auth(it))
            } ?: component.dialogNavigation.dismiss()

            is ShowAddLicenseErrorDialogAction -> component.dialogNavigation.activate(
                DialogConfig.AddLicenseErrorDialog(event.resultCode)
            )

            // This event carries no detail, so it always opens the GeneralError variant.
            ShowSsoErrorEvent -> component.dialogNavigation.activate(
                DialogConfig.Sso(SsoDialogType.GeneralError)
            )

            is ShowActivationErrorDialog -> component.dialogNavigation.activate(
                DialogConfig.ActivationErrorDialog(
                    activationCode = event.activationCode,
                    signedBinding = event.signedBinding,
                    resultCode = event.resultCode
                )
            )

            ActivationSuccessEvent -> component.dialogNavigation.activate(
                DialogConfig.ActivationSuccessDialog
            )

            // AuthErrorEvent likewise always maps to the NoConnection error type.
            AuthErrorEvent -> component.dialogNavigation.activate(
                DialogConfig.AuthError(MykAuthErrorDialogType.NoConnection)
            )
        }
    }
}
