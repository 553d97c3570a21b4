package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.dorrarex.platform.components.myk.auth.main.root.component.SignInResultHandler

import unnamed.ActivationSuccessDialogFactory
import unnamed.AgreementComponentFactory
import unnamed.AgreementRoute
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.essenty.lifecycle.subscribe
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.MykSsoSignInScreen
import unnamed.ActivationErrorDialogFactory
import unnamed.AuthDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory
import unnamed.FinishWizard
import unnamed.SsoDialogActionClicked
import unnamed.ErrorDialogActionClicked
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense.ErrorAddLicenseAction
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import unnamed.GoogleLoginInteractor
import unnamed.SignInAction
import unnamed.WebLoginInteractor
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent.Factory as SsoAccountRepository
import unnamed.FacebookLoginInteractor
import unnamed.YandexLoginInteractor
import unnamed.SsoSessionCache
import unnamed.SsoSignInBackCallback
import unnamed.MykSsoSignInStore as SsoSignInStore
import unnamed.SsoSignUpNav

/**
 * Default implementation of [SsoSignInComponent].
 *
 * Represents the UI component responsible for the SSO Sign-In functionality within the authentication flow.
 *
 * @property componentContext The [ComponentContext] that this component is associated with.
 * @property args The arguments required for initializing this component.
 * @property authErrorDialogComponentFactory Factory for creating authentication error dialogs.
 * @property authDialogComponentFactory Factory for creating authentication dialogs.
 * @property ssoDialogComponentFactory Factory for creating Single Sign-On (SSO) dialogs.
 * @property mykSsoSignUpComponentFactory Factory for creating Single Sign-On (SSO) signup components.
 * @property activationSuccessDialogFactory Factory for creating activation success dialogs.
 * @property activationErrorDialogFactory Factory for creating activation error dialogs.
 * @property storeFactory Factory for creating state stores.
 * @property agreementComponentFactory Factory for creating agreement components.
 * @property outCallback callback for handling sign-in results.
 * @property yandexLoginInteractor Interactor for handling Yandex login functionality.
 * @property googleLoginInteractor Interactor for handling Google login functionality.
 */
internal class DefaultMykSsoSignInComponent(
    val componentContext: ComponentContext,

    val args: MykSsoSignInComponent.Args,
    val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    val authDialogComponentFactory: AuthDialogComponentFactory,
    val ssoDialogComponentFactory: SsoSessionCache,
    val mykSsoSignUpComponentFactory: SsoAccountRepository,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,

    val storeFactory: (DefaultMykSsoSignInComponent) -> SsoSignInStore,
    val agreementComponentFactory: AgreementComponentFactory,

    val outCallback: SignInResultHandler,

    val yandexLoginInteractor: YandexLoginInteractor,
    val googleLoginInteractor: GoogleLoginInteractor,
    val facebookLoginInteractor: FacebookLoginInteractor,
    val webLoginInteractor: WebLoginInteractor,
) : MykSsoSignInComponent, ComponentContext by componentContext {

    /**
     * Lazily initializes the [SsoSignInStore] using the provided [storeFactory].
     * If the store is already created and available in the instance keeper of this component, it is reused.
     */
    val store: SsoSignInStore = componentContext.instanceKeeper.getStore {
        // This runs during construction, before the properties below are initialized, so the
        // factory must not read them. It runs only when the instance keeper holds no store for
        // this key. A reused store keeps whatever the factory captured from the component that
        // first created it.
        storeFactory(this)
    }

    /**
     * Back callback of this component; it is disabled once a sign-in result is delivered.
     */
    val dismissController = SsoSignInBackCallback(
        component = this,
    )

    /**
     * Navigation source of [childStack].
     */
    val configStack = StackNavigation<Config>()

    /**
     * Stack of child components, starting with [Config.SsoSignIn].
     */
    val childStack = childStack(
        source = configStack,
        serializer = DefaultMykSsoSignInComponent.Config.serializer(),
        initialConfiguration = DefaultMykSsoSignInComponent.Config.SsoSignIn,
        childFactory = ChildComponentFactory(this),
    )

    /**
     * Navigation source of [dialogSlot].
     */
    val dialogNavigation = SlotNavigation<DialogConfig>()

    /**
     * Creates a `ChildDialog` for handling dialogs.
     * The `ChildDialog` is responsible for managing the navigation and display of dialogs based on the provided parameters.
     */
    val dialogSlot = childSlot(
        source = dialogNavigation,
        serializer = DefaultMykSsoSignInComponent.DialogConfig.Companion.serializer(),
        handleBackButton = true,
        childFactory = DialogChildFunction(this),
    )

    init {
        // With CREATE_DESTROY the bindings stay active from create to destroy, so labels and
        // interactor states still reach the store and onOutput while the component is stopped.
        bind(
            componentContext.lifecycle,
            BinderLifecycleMode.CREATE_DESTROY,
            builder = SsoInteractorsBinder(
                component = this,
            ),
        )

        // The back callback stays registered for the whole lifecycle but is enabled only while the
        // component is started. A stop followed by a start after onOutput turns it back on.
        componentContext.lifecycle.subscribe(
            onCreate = { backHandler.register(dismissController) },
            onStart = { dismissController.isEnabled = true },
            onStop = { dismissController.isEnabled = false },
            onDestroy = { backHandler.unregister(dismissController) },
        )
    }

    /**
     * Disables the back callback and forwards the given [output] to [outCallback].
     *
     * @param output The sign-in result.
     */
    fun onOutput(output: SignInAction) {
        // The callback is switched off first, so it is already disabled when outCallback runs.
        dismissController.isEnabled = false
        outCallback(output)
    }

    /** An action of the SSO dialog goes to the store, which handles it (MykSsoSignInExecutor). */
    fun setSignInAction(action: SsoDialogAction) {
        store.accept(SsoDialogActionClicked(action))
    }

    /**
     * The auth error dialog reports its positive button by its type; on this screen that is the
     * no-connection dialog's "Try again", which the store handles as ErrorDialogAction.TryAgain.
     */
    fun setSignInAction(type: MykAuthErrorDialogType) {
        store.accept(ErrorDialogActionClicked(ErrorDialogAction.TryAgain))
    }

    /** Every activation error action ends the wizard signed in without licences. */
    fun setSignInAction(action: ErrorActivationAction) {
        handleSignInAction(FinishWizard(MykNavWizardResult.SignedInNoLicenses))
    }

    /**
     * The add-licence error dialog ends the wizard signed in: Authorization and Close as SignedIn,
     * BuyLicense as SignedInNoLicenses, EnterCode as SignedInEnterCode. GoToMyK goes to the
     * wizard router's OpenMyK, which this component does not hold.
     */
    fun setSignInAction(action: ErrorAddLicenseAction) {
        when (action) {
            ErrorAddLicenseAction.Authorization,
            ErrorAddLicenseAction.Close -> handleSignInAction(FinishWizard(MykNavWizardResult.SignedIn))
            ErrorAddLicenseAction.BuyLicense -> handleSignInAction(FinishWizard(MykNavWizardResult.SignedInNoLicenses))
            ErrorAddLicenseAction.EnterCode -> handleSignInAction(FinishWizard(MykNavWizardResult.SignedInEnterCode))
            ErrorAddLicenseAction.GoToMyK -> Unit
        }
    }

    @Composable
    override fun Render(modifier: Modifier) {
        Children(
            stack = childStack,
            animation = null,
        ) { created ->
            val child = created.instance
            when (val configuration = created.configuration) {
                is DefaultMykSsoSignInComponent.Config.Agreement -> {
                    // This cast relies on ChildComponentFactory returning an AgreementRoute for
                    // Agreement; any other child type throws ClassCastException.
                    (child as AgreementRoute).component.Render(modifier = modifier)
                }

                DefaultMykSsoSignInComponent.Config.SsoSignIn -> {
                    // The sign-in screen has no child object and renders from this component's own
                    // store.
                    MykSsoSignInScreen(
                        component = this@DefaultMykSsoSignInComponent,
                        modifier = modifier,
                    )
                }

                is DefaultMykSsoSignInComponent.Config.SsoSignUp -> {
                    // This cast relies on ChildComponentFactory returning an SsoSignUpNav for
                    // SsoSignUp; any other child type throws ClassCastException.
                    (child as SsoSignUpNav).component.Render(modifier = modifier)
                }
            }
        }
    }

    /**
     * Configuration properties for the [DefaultMykSsoSignInComponent].
     */
    @Serializable
    sealed interface Config {
        /**
         * The Sign In with SSO screen.
         */
        @Serializable data object SsoSignIn : Config

        /**
         * The Sign Up form.
         */
        @Serializable data class SsoSignUp(val args: MykSsoSignUpComponent.Args) : Config

        /**
         * The Agreement screen.
         */
        @Serializable data class Agreement(val agreementPurpose: AgreementPurpose) : Config
    }

    // Serial names follow the DefaultMykSsoSignInComponent.DialogConfig path.
    @Serializable
    sealed interface DialogConfig {
        /**
         * Explicit serial names tie the encoded form to the DefaultMykSsoSignInComponent.DialogConfig
         * path, not this interface's location. Moving or renaming a subtype keeps old data decodable
         * only while these strings stay the same.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.Sso")
        data class Sso(
            val ssoDialogType: SsoDialogType
        ) : DialogConfig

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.Auth")
        data class Auth(val dialogType: MykAuthDialogType) : DialogConfig

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.AuthError")
        data class AuthError(val dialogType: MykAuthErrorDialogType) : DialogConfig

        /**
         * A null result code is a valid value and is encoded too.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.AddLicenseErrorDialog")
        data class AddLicenseErrorDialog(val resultCode: AddLicenseResult.ResultCode?) :
            DialogConfig

        /**
         * Both strings are encoded with the rest of this config wherever it is serialized.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.ActivationErrorDialog")
        data class ActivationErrorDialog(
            val activationCode: String,
            val signedBinding: String,
            val resultCode: LicenseResultCode?
        ) : DialogConfig

        /**
         * With no state, every success dialog encodes as the same type name.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.ActivationSuccessDialog")
        data object ActivationSuccessDialog : DialogConfig
    }

}
