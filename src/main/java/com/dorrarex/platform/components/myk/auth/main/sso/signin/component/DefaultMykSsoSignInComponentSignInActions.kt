package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.push
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.Config
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent
import unnamed.*
import unnamed.AgreementNav3 as ShowAgreement

internal fun DefaultMykSsoSignInComponent.handleSignInAction(action: SignInAction) {
    // Every label first resets the state of all SSO interactors
    Logger.d("resetAllSsoStates")
    // The resets run before any branch, so back and retry also start from reset SSO states: each
    // provider's sign-in goes back to its Idle state.
    yandexLoginInteractor.updateState(YandexIdle)
    facebookLoginInteractor.emitState(FacebookIdle)
    (webLoginInteractor as WebSsoViewModel).updateState(WebIdle)
    googleLoginInteractor.emitState(GoogleIdle)

    when (action) {
        // Back is passed to the parent output. This component does no navigation of its own for it.
        NavigateBack -> onOutput(ExitRequest)

        is ShowAgreement -> configStack.push(
            Config.Agreement(
                agreementPurpose = action.agreementPurpose
            )
        )
        is FinishWizard -> onOutput(
            FinishWizard(
                result = action.result
            )
        )
        // Several SSO dialog kinds share the one dialog slot, so activating one replaces whatever
        // dialog is showing.
        SignInFailed -> dialogNavigation.activate(
            DialogConfig.Sso(ssoDialogType = SsoDialogType.GeneralError)
        )
        is ShowSsoError -> dialogNavigation.activate(
            DialogConfig.Sso(
                ssoDialogType = SsoDialogType.SsoError(
                    providerType = action.providerType,
                    showLearnMoreButton = action.showLearnMoreButton,
                    uisType = action.uisErrorType
                )
            )
        )
        ShowExitConfirm -> dialogNavigation.activate(
            DialogConfig.Sso(ssoDialogType = SsoDialogType.VpnConfirmExit)
        )
        // The e-mail sign-in has no login to preselect when it is opened from the SSO sign-in.
        is OpenEmailSignIn -> onOutput(
            ChooseSignIn(
                replace = action.replace,
                showAuthSkip = action.showAuthSkip,
                preselectedLogin = null,
                keepPreselectedLogin = false,
            )
        )
        is SsoSignUpNav2 -> configStack.push(
            Config.SsoSignUp(
                args = MykSsoSignUpComponent.Args(
                    uisToken = action.uisToken,
                    selectedProviderType = action.selectedProviderType,
                    preselectedRegion = args.preselectedRegion,
                    accountBasedActivationCode = args.accountBasedActivationCode,
                    shouldAddLicense = args.shouldAddLicense,
                    signInContext = args.signInContext,
                )
            )
        )
        is ShowAuthDialogAction ->
            when (val type = action.type) {
                // A null dialog type closes the open dialog instead of showing a new one.
                null -> dialogNavigation.dismiss()
                else -> dialogNavigation.activate(DialogConfig.Auth(dialogType = type))
            }
        is ShowErrorAction -> dialogNavigation.activate(DialogConfig.AuthError(dialogType = action.errorType))
    }
}
