package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.push
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.Config
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent
import unnamed.*

internal fun DefaultMykSsoSignInComponent.handleSignInAction(action: SignInAction) {
    // Every label first resets the state of all SSO interactors
    Logger.d("resetAllSsoStates")
    // The resets run before any branch, so back and retry also start from reset SSO states. Each
    // transition result is only logged, and a failed reset does not stop the action.
    Logger.i("Reset state, result = " + firstSsoInteractor.stateMachine.transition(FirstSsoResetEvent))
    Logger.i("Reset state, result = " + secondSsoInteractor.stateMachine.transition(SecondSsoResetEvent))
    Logger.i("Reset state, result = " + thirdSsoInteractor.stateMachine.transition(ThirdSsoResetEvent))
    Logger.i("Reset state, result = " + fourthSsoInteractor.stateMachine.transition(FourthSsoResetEvent))

    when (action) {
        // Back and retry are passed to the parent output. This component does no navigation of its
        // own for them.
        SsoBackPressed -> componentOutput(BackAction)
        SsoRetryPressed -> componentOutput(RetryAction)

        is ShowAgreement -> configStack.push(
            Config.Agreement(
                purpose = action.purpose
            )
        )
        is ShowAddLicenseErrorDialog -> dialogNavigation.activate(
            DialogConfig.AddLicenseErrorDialog(
                resultCode = action.resultCode
            )
        )
        is FinishWizard -> componentOutput(
            FinishWizard(
                result = action.result
            )
        )
        // Several SSO dialog kinds share the one dialog slot, so activating one replaces whatever
        // dialog is showing.
        ShowGeneralError -> dialogNavigation.activate(
            DialogConfig.Sso(ssoDialogType = SsoDialogType.GeneralError)
        )
        is ShowSsoError -> dialogNavigation.activate(
            DialogConfig.Sso(
                ssoDialogType = SsoDialogType.SsoError(
                    uisErrorType = action.uisErrorType,
                    messageTitle = action.messageTitle,
                    messageText = action.messageText
                )
            )
        )
        ShowVpnConfirmExit -> dialogNavigation.activate(
            DialogConfig.Sso(ssoDialogType = SsoDialogType.VpnConfirmExit)
        )
        is ChooseSignInAction -> componentOutput(
            ChooseSignIn(
                replace = action.replace,
                source = action.source,
                accountBasedActivationCode = config.accountBasedActivationCode,
                shouldAddLicense = config.shouldAddLicense,
            )
        )
        is SsoSignUpNav -> configStack.push(
            Config.SsoSignUp(
                args = MykSsoSignUpComponent.Args(
                    uisToken = action.uisToken,
                    source = action.source,
                    preselectedRegion = config.preselectedRegion,
                    accountBasedActivationCode = config.accountBasedActivationCode,
                    shouldAddLicense = config.shouldAddLicense,
                    signInContext = config.signInContext,
                )
            )
        )
        is ShowAuthDialogAction ->
            when (val type = action.type) {
                // A null dialog type closes the open dialog instead of showing a new one.
                null -> dialogNavigation.dismiss()
                else -> dialogNavigation.activate(DialogConfig.Auth(dialogType = type))
            }
        is ShowErrorAction -> dialogNavigation.activate(DialogConfig.AuthError(dialogType = action.type))
        is ShowActivationErrorDialog -> dialogNavigation.activate(
            DialogConfig.ActivationErrorDialog(
                activationCode = action.activationCode,
                resultCode = action.resultCode,
                canRetry = action.canRetry,
            )
        )
        // The success dialog carries no data, so a single shared config object is used.
        ShowActivationSuccess -> dialogNavigation.activate(DialogConfig.ActivationSuccessDialog)
    }
}
