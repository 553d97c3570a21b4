package com.dorrarex.platform.components.myk.auth.main.signup.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationSuccessAction
import unnamed.ActivationSuccessDialogFactory
import unnamed.AgreementNav
import unnamed.AuthAction
import unnamed.AuthDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory
import unnamed.Back
import unnamed.BackResult
import unnamed.CaptchaAction
import unnamed.Finish
import unnamed.FinishAction
import unnamed.HCaptchaAction
import unnamed.HCaptchaComponentFactory
import unnamed.LicenseDialogRenderer
import unnamed.Output
import unnamed.SelectRegionAction
import unnamed.ShowActivationError
import unnamed.ShowAddLicenseErrorDialog
import unnamed.ShowAuthDialog
import unnamed.ShowError
import unnamed.ShowHCaptchaDialog

internal class DefaultMykSignUpComponent(
    private val componentContext: ComponentContext,
    args: MykSignUpComponent.Args,
    actions: Flow<AuthAction>,
    private val authDialogComponentFactory: AuthDialogComponentFactory,
    private val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    private val hCaptchaComponentFactory: HCaptchaComponentFactory,
    private val activationErrorDialogFactory: ActivationErrorDialogFactory,
    private val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    private val output: (Output) -> Unit,
) : MykSignUpComponent {

    private val navigation = StackNavigation<Config>()
    private val dialogNavigation = SlotNavigation<DialogConfig>()

    /**
     * One slot holds at most one dialog, so activating a config replaces any dialog already shown.
     * With handleBackButton, a back press closes the open dialog first. Configs are serialized
     * with the saved state, so every DialogConfig field must stay serializable.
     */
    override val dialogSlot: Value<ChildSlot<*, ComposeComponent>> = componentContext.childSlot(
        source = dialogNavigation,
        serializer = DialogConfig.serializer(),
        handleBackButton = true,
        childFactory = ::dialogChild,
    )

    /**
     * Collection runs in the lifecycle-bound scope, so it stops when this component is destroyed.
     * collectLatest cancels an unfinished handler when a newer action arrives.
     */
    init {
        // Routes sign-up actions to screen and dialog navigation or to the output.
        componentContext.coroutineScope().launch {
            actions.collectLatest { action ->
                when (action) {
                    ActivationSuccessAction -> dialogNavigation.activate(DialogConfig.ActivationSuccessDialog)
                    is ShowError -> dialogNavigation.activate(DialogConfig.AuthError(action.type))
                    is ShowHCaptchaDialog -> dialogNavigation.activate(DialogConfig.HCaptcha(action.reason))
                    SelectRegionAction -> navigation.push(Config.SelectRegion)
                    is ShowAddLicenseErrorDialog -> dialogNavigation.activate(DialogConfig.AddLicenseErrorDialog(action.resultCode))
                    is ShowActivationError -> dialogNavigation.activate(
                        DialogConfig.ActivationErrorDialog(
                            activationCode = action.activationCode,
                            signedBinding = action.signedBinding,
                            resultCode = action.resultCode
                        )
                    )
                    // This action does not open anything here. It leaves through the output as a
                    // Back.
                    HCaptchaAction -> output(Back(BackResult))
                    CaptchaAction -> {
                        // Closes any open dialog before the captcha screen is pushed, so no dialog
                        // is left showing over it.
                        dialogNavigation.dismiss()
                        // The captcha screen gets the same license filter and suggestion flag this
                        // component received in its args.
                        navigation.push(
                            Config.Captcha(
                                licenseFilter = args.licenseFilter,
                                shouldSuggestLicensesFromMyk = args.shouldSuggestLicensesFromMyk
                            )
                        )
                    }
                    is FinishAction -> output(Finish(action.result))
                    is ShowAuthDialog -> {
                        val dialog = action.type
                        // A null dialog type is the signal to close the current dialog rather than
                        // open one.
                        if (dialog != null) {
                            dialogNavigation.activate(DialogConfig.Auth(dialog))
                        } else {
                            dialogNavigation.dismiss()
                        }
                    }
                    is AgreementNav -> navigation.push(Config.Agreement(action.agreementPurpose))
                }
            }
        }
    }

    /**
     * Builds the component for the active dialog config. Each dialog's callbacks only close the
     * slot, so results from a dialog are never passed on to the output.
     */
    private fun dialogChild(
        config: DialogConfig,
        componentContext: ComponentContext
    ): ComposeComponent = when (config) {
        is DialogConfig.Auth -> {
            authDialogComponentFactory.createAuthDialog(
                componentContext = componentContext,
                dialogType = config.dialogType
            )
        }
        is DialogConfig.AuthError -> {
            authErrorDialogComponentFactory.createAuthErrorDialog(
                context = componentContext,
                dialogType = config.dialogType,
                onActionClicked = { dialogNavigation.dismiss() },
                onDismissRequested = { dialogNavigation.dismiss() }
            )
        }
        is DialogConfig.HCaptcha -> {
            hCaptchaComponentFactory.create(
                componentContext = componentContext,
                siteKey = config.siteKey,
                onHCaptchaResponse = { dialogNavigation.dismiss() },
            )
        }
        is DialogConfig.AddLicenseErrorDialog -> {
            // This is the only dialog built directly rather than through a factory, and it takes
            // no component context.
            LicenseDialogRenderer(
                licenseResultCode = config.resultCode,
                eventHandler = { dialogNavigation.dismiss() },
                output = { dialogNavigation.dismiss() }
            )
        }
        is DialogConfig.ActivationErrorDialog -> {
            // This flow always passes true for the SMS flag. Only the result code from the config
            // reaches the dialog.
            activationErrorDialogFactory.create(
                componentContext = componentContext,
                resultCode = config.resultCode,
                isAddLicenseFromSmsMyk = true,
                output = { dialogNavigation.dismiss() },
                onHelpClick = { dialogNavigation.dismiss() },
            )
        }
        DialogConfig.ActivationSuccessDialog -> {
            activationSuccessDialogFactory.create(
                componentContext = componentContext,
                onDismiss = { dialogNavigation.dismiss() },
            )
        }
    }

    @Serializable
    internal sealed interface Config {
        @Serializable
        data object SignUp : Config
        @Serializable
        data class Agreement(val agreementPurpose: AgreementPurpose) : Config

        @Serializable
        data class Captcha(
            val licenseFilter: LicenseFilter,
            val shouldSuggestLicensesFromMyk: Boolean,
        ) : Config
        @Serializable
        data object SelectRegion : Config
    }

    @Serializable
    internal sealed interface DialogConfig {

        @Serializable
        data class Auth(
            val dialogType: MykAuthDialogType,
        ) : DialogConfig

        @Serializable
        data class AuthError(
            val dialogType: MykAuthErrorDialogType,
        ) : DialogConfig

        @Serializable
        data object ActivationSuccessDialog : DialogConfig

        /**
         * resultCode may be null.
         */
        @Serializable
        data class ActivationErrorDialog(
            val activationCode: String,
            val signedBinding: String,
            val resultCode: LicenseResultCode?,
        ) : DialogConfig

        /**
         * resultCode may be null.
         */
        @Serializable
        data class AddLicenseErrorDialog(
            val resultCode: AddLicenseResult.ResultCode?,
        ) : DialogConfig

        @Serializable
        data class HCaptcha(
            val siteKey: String
        ) : DialogConfig
    }
}
