/*
 * Runs a sign-in flow as a stack of screens keyed by Config that starts at the sign-in screen,
 * plus one dialog slot keyed by DialogConfig. A store obtained through the instance keeper holds
 * the flow's state and is bound to this component's lifecycle from create to destroy. A back
 * callback turns back presses into a Cancel intent while the component is started. onOutput hands
 * a final result to the caller, and Render draws whichever stack child is on top.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component

import com.arkivanov.decompose.router.stack.pop
import unnamed.WizardUserIntent
import com.dorrarex.platform.components.myk.auth.main.signin.ui.MykSignInScreen
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import kotlinx.serialization.Serializable
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationSuccessDialogFactory
import unnamed.Agreement
import unnamed.AgreementComponentFactory
import com.arkivanov.decompose.ComponentContext as AppComponentContext
import unnamed.AuthDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory
import com.arkivanov.essenty.backhandler.BackCallback as BackPressCallback
import unnamed.Captcha
import unnamed.CaptchaComponentFactory
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.dismiss
import unnamed.HCaptchaComponentFactory

import unnamed.QrCodeComponentFactory
import unnamed.QrCodeSignInState as QrCodeState
import com.arkivanov.decompose.router.stack.StackNavigation
import unnamed.SecretCodeComponentFactory
import unnamed.SecretCodeChild
import unnamed.SignInIdleState
import unnamed.AuthDialogAction as SignInOutput
import unnamed.MykSignInStore as SignInStore
import unnamed.SignUpComponentFactory
import unnamed.SignUpState
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.essenty.lifecycle.subscribe

/**
 * Each child screen and dialog is built by one of the factory parameters, and all results leave
 * through outCallback by way of onOutput.
 */
class DefaultMykSignInComponent(
    componentContext: AppComponentContext,
    args: MykSignInComponent.Args,
    internal val storeFactory: (MykSignInComponent.Args) -> SignInStore,
    private val outCallback: (SignInOutput) -> Unit,
    val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    val authDialogComponentFactory: AuthDialogComponentFactory,
    val agreementComponentFactory: AgreementComponentFactory,
    val captchaComponentFactory: CaptchaComponentFactory,
    val secretCodeComponentFactory: SecretCodeComponentFactory,
    val signUpComponentFactory: SignUpComponentFactory,
    val qrCodeComponentFactory: QrCodeComponentFactory,
    val hCaptchaComponentFactory: HCaptchaComponentFactory,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,
) : MykSignInComponent,
    AppComponentContext by componentContext {

    /**
     * getStore returns the store already kept in the instance keeper if there is one, so
     * storeFactory runs only when none is kept, and the same store survives re-creation of this
     * component.
     */
    val store: SignInStore =
        componentContext.instanceKeeper.getStore {
            storeFactory(args)
        }

    /**
     * Drives the screen stack; every entry is a Config, so pushing a screen means pushing its
     * Config value.
     */
    internal val navigation = StackNavigation<Config>()
    /**
     * The stack starts with Config.SignIn alone and is saved and restored through
     * Config.serializer(), so every Config subtype must stay serializable. ChildComponentFactory
     * turns each Config into a child, using this component and args.
     */
    private val childStack =
        childStack(
            source = navigation,
            serializer = Config.serializer(),
            initialConfiguration = Config.SignIn,
            childFactory = ChildComponentFactory(this, args)
        )

    /**
     * A slot holds at most one dialog, so activating a DialogConfig replaces whatever dialog is
     * open.
     */
    internal val dialogNavigation = SlotNavigation<DialogConfig>()

    /**
     * With handleBackButton set, a back press while a dialog is shown dismisses that dialog.
     */
    val dialogSlot =
        childSlot(
            source = dialogNavigation,
            serializer = DialogConfig.serializer(),
            handleBackButton = true,
            childFactory = DialogChildReference(this)
        )

    /**
     * The store, not this component, decides what Cancel means for the current step.
     */
    private val backCallback = object : BackPressCallback() {
        override fun onBack() {
            store.accept(WizardUserIntent.Cancel)
        }
    }

    init {
        // CREATE_DESTROY keeps the binding built by BindingAction active from onCreate until
        // onDestroy, so it also runs while the component is stopped.
        bind(componentContext.lifecycle, BinderLifecycleMode.CREATE_DESTROY, builder = BindingAction(this, args))

        // The callback is registered once for the component's whole life but is enabled only
        // between start and stop, so a back press while stopped never reaches the store.
        componentContext.lifecycle.subscribe(
            onCreate = {
                backHandler.register(backCallback)
            },
            onStart = {
                backCallback.isEnabled = true
            },
            onStop = {
                backCallback.isEnabled = false
            },
            onDestroy = {
                backHandler.unregister(backCallback)
            },
        )
    }

    /**
     * A dialog's result closes the dialog; an hCaptcha token (the hCaptcha dialog's only output)
     * goes on to the store as verified.
     */
    internal fun onDialogOutput(output: Any?) {
        // Dismissing first means that if accepting the intent opens another dialog, this call does
        // not close it.
        dialogNavigation.dismiss()
        // Any output that is not a String, null included, only closes the dialog.
        if (output is String) store.accept(WizardUserIntent.HCaptchaVerified(output))
    }

    internal fun onDialogDismissed() {
        dialogNavigation.dismiss()
    }

    /** Back from the agreement screen returns to the sign-in screen. */
    internal fun onAgreementBack() {
        navigation.pop()
    }

    fun onOutput(output: SignInOutput) {
        // Once a result has gone out, back presses stop becoming Cancel intents. A later onStart
        // turns the callback back on, though.
        backCallback.isEnabled = false

        outCallback.invoke(output)
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // With animation set to null, a new top child replaces the old one without any transition.
        Children(
            stack = childStack,
            animation = null
        ) { child ->
            when (val instance = child.instance) {
                is Agreement -> instance.component.Render(modifier)
                is Captcha -> instance.component.Render(modifier)
                is SecretCodeChild -> instance.component.Render(modifier)
                // The sign-in stack's only child that uses the sign-in component directly.
                SignInIdleState -> MykSignInScreen(this, modifier)

                is SignUpState -> instance.component.Render(modifier)
                is QrCodeState -> instance.component.Render(modifier)
            }
        }
    }

    /**
     * Each Config carries only the data its screen needs, and it must stay serializable so the
     * stack can be restored. SignIn needs no data, so it is a data object.
     */
    @Serializable
    sealed interface Config {
        @Serializable
        data class Agreement(val agreementPurpose: AgreementPurpose) : Config

        @Serializable
        data class Captcha(val shouldSuggestLicensesFromMyk: Boolean, val licenseFilter: LicenseFilter) : Config

        @Serializable
        data class SecretCode(val shouldSuggestLicensesFromMyk: Boolean, val licenseFilter: LicenseFilter) : Config

        @Serializable
        data object SignIn : Config

        @Serializable
        data class SignUp(
            val signInContext: SignInContext,
            val licenseFilter: LicenseFilter,
            val shouldSuggestLicensesFromMyk: Boolean,
            val preselectedRegion: Region?,
        ) : Config

        @Serializable
        data class QrCode(
            val signInContext: SignInContext,
            val showVpnDisclaimer: Boolean,
            val showBackOnInitialScreens: Boolean,
            val showExitConfirmOnInitialScreens: Boolean,
            val shouldSuggestLicensesFromMyk: Boolean,
            val licenseFilter: LicenseFilter,
        ) : Config
    }

    @Serializable
    public sealed interface DialogConfig {

        @Serializable
        public data object ActivationSuccessDialog : DialogConfig

        @Serializable
        public data class HCaptcha(val siteKey: String) : DialogConfig

        @Serializable
        public data class Auth(val dialogType: MykAuthDialogType) : DialogConfig

        @Serializable
        public data class AuthError(val dialogType: MykAuthErrorDialogType) : DialogConfig

        @Serializable
        public data class ActivationErrorDialog(
            val activationCode: String,
            val signedBinding: String,
            val resultCode: LicenseResultCode?
        ) : DialogConfig

        @Serializable
        public data class AddLicenseErrorDialog(
            val resultCode: AddLicenseResult.ResultCode?
        ) : DialogConfig
    }

    private companion object {
        // Resolved once when the class is initialized.
        private val TAG = DefaultMykSignInComponent::class.simpleName
    }
}
