package com.dorrarex.platform.components.myk.auth.main.sso.signup.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense.ErrorAddLicenseAction
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationSuccessDialogFactory
import unnamed.AuthDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory
import unnamed.FinishWizard
import unnamed.MykSsoSignUpScreen
import unnamed.MykSsoSignUpStore
import unnamed.SignInAction

/**
 * The SSO sign-up: the sign-up screen (and the region chooser above it) over the SSO sign-up
 * store, whose labels SignUpEventHandler turns into navigation, dialogs and outputs; the dialogs
 * live in a slot built by DialogSlotFunction. Outputs go to the SSO sign-in component.
 */
internal class DefaultMykSsoSignUpComponent(
    componentContext: ComponentContext,
    val args: MykSsoSignUpComponent.Args,
    storeFactory: (MykSsoSignUpComponent.Args) -> MykSsoSignUpStore,
    val output: (SignInAction) -> Unit,
    val authDialogComponentFactory: AuthDialogComponentFactory,
    val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
) : MykSsoSignUpComponent, ComponentContext by componentContext {

    /** Kept by the instance keeper, so a recreated component reuses the store. */
    val store: MykSsoSignUpStore = instanceKeeper.getStore { storeFactory(args) }

    val navigation = StackNavigation<Config>()

    /** Starts on the sign-up screen; SelectRegion is pushed over it by the store's label. */
    val childStack = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.SsoSignUp,
        handleBackButton = true,
        childFactory = { config, _ -> config },
    )

    val dialogNavigation = SlotNavigation<DialogConfig>()

    /** An open dialog takes the back press first. */
    val dialogSlot = childSlot(
        source = dialogNavigation,
        serializer = DialogConfig.serializer(),
        handleBackButton = true,
        childFactory = DialogSlotFunction(this),
    )

    init {
        // Labels are handled from creation to destruction, also while the component is stopped.
        val eventHandler = SignUpEventHandler(this)
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.labels bindTo { event -> eventHandler(event) }
        }
    }

    /** An action of the SSO error dialog closes it. */
    fun onAuthAction(action: SsoDialogAction) {
        dialogNavigation.dismiss()
    }

    /** An action of the auth error dialog closes it. */
    fun onAuthAction(type: MykAuthErrorDialogType) {
        dialogNavigation.dismiss()
    }

    fun onDismissDialog() {
        dialogNavigation.dismiss()
    }

    fun onDismissSlot() {
        dialogNavigation.dismiss()
    }

    /**
     * The add-licence error dialog ends the wizard signed in (AuthFlowActionHandler kind 1):
     * Authorization and Close finish as SignedIn, BuyLicense as SignedInNoLicenses, EnterCode as
     * SignedInEnterCode. GoToMyK goes to the wizard router's OpenMyK, which this component does
     * not hold.
     */
    fun onAddLicenseDialogBackClick(action: ErrorAddLicenseAction) {
        when (action) {
            ErrorAddLicenseAction.Authorization,
            ErrorAddLicenseAction.Close -> onFinish(FinishWizard(MykNavWizardResult.SignedIn))
            ErrorAddLicenseAction.BuyLicense -> onFinish(FinishWizard(MykNavWizardResult.SignedInNoLicenses))
            ErrorAddLicenseAction.EnterCode -> onFinish(FinishWizard(MykNavWizardResult.SignedInEnterCode))
            ErrorAddLicenseAction.GoToMyK -> Unit
        }
    }

    /** Every activation error action ends the wizard signed in without licences. */
    fun onActivationErrorButtonClick(action: ErrorActivationAction) {
        onFinish(FinishWizard(MykNavWizardResult.SignedInNoLicenses))
    }

    /** The activation success dialog closes by finishing the wizard signed in with the licence. */
    fun onBack() {
        onFinish(FinishWizard(MykNavWizardResult.SignedInWithLicense))
    }

    fun onFinish(result: FinishWizard) {
        output(result)
    }

    @Composable
    override fun Render(modifier: Modifier) {
        Children(stack = childStack, animation = null) { created ->
            when (created.configuration) {
                Config.SsoSignUp -> MykSsoSignUpScreen(component = this@DefaultMykSsoSignUpComponent, modifier = modifier)
                // The region chooser writes the chosen region to the wizard state, which the
                // store follows; it has no component of its own here yet.
                Config.SelectRegion -> Unit
            }
        }
    }

    @Serializable
    sealed interface Config {
        /**
         * The serialized form records this serial name, so renaming it stops previously saved
         * navigation state from decoding into this screen.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.Config.SsoSignUp")
        data object SsoSignUp : Config

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.Config.SelectRegion")
        data object SelectRegion : Config
    }

    @Serializable
    sealed interface DialogConfig {

        /**
         * Each dialog keeps only serializable arguments, so a restored slot can rebuild the same
         * dialog. Renaming a serial name breaks decoding of state saved under the old one.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.Auth")
        data class Auth(val dialogType: MykAuthDialogType) : DialogConfig

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.Sso")
        data class Sso(val ssoDialogType: SsoDialogType) : DialogConfig

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.AuthError")
        data class AuthError(val dialogType: MykAuthErrorDialogType) : DialogConfig

        /**
         * resultCode may be null. It is passed as is to LicenseDialogRenderer.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.AddLicenseErrorDialog")
        data class AddLicenseErrorDialog(val resultCode: AddLicenseResult.ResultCode?) : DialogConfig

        /**
         * activationCode and signedBinding are stored next to the result code, so they survive saved
         * state together with the dialog.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.ActivationErrorDialog")
        data class ActivationErrorDialog(
            val activationCode: String,
            val signedBinding: String,
            val resultCode: LicenseResultCode?,
        ) : DialogConfig

        /**
         * Without arguments, equality and the serialized form depend only on the type.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.ActivationSuccessDialog")
        data object ActivationSuccessDialog : DialogConfig
    }
}
