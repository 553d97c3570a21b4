package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.dorrarex.platform.components.myk.auth.main.root.component.SignInResultHandler

import unnamed.ActivationSuccessDialogFactory
import unnamed.AgreementComponentFactory
import unnamed.AgreementRoute
import com.arkivanov.decompose.ComponentContext
import unnamed.ConfigMarker2
import unnamed.ConfigStackNavigation
import unnamed.DialogNavigation
import unnamed.EmptyMarkerB
import unnamed.GoogleSsoApiProvider
import unnamed.OptionalMarker
import unnamed.SignInAction
import unnamed.SignInInteractor
import unnamed.SsoAccountRepository
import unnamed.SsoClock
import unnamed.SsoLinkBuilder
import unnamed.SsoSessionCache
import unnamed.SsoSignInBackCallback
import unnamed.SsoSignInComponent
import unnamed.SsoSignInStore
import unnamed.SsoSignUpNav
import unnamed.bind
import unnamed.childDialog
import unnamed.childStack
import unnamed.getOrCreate
import unnamed.renderStack
import unnamed.subscribe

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
    val authErrorDialogComponentFactory: EmptyMarkerB,
    val authDialogComponentFactory: ConfigMarker2,
    val ssoDialogComponentFactory: SsoSessionCache,
    val mykSsoSignUpComponentFactory: SsoAccountRepository,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: OptionalMarker,

    val storeFactory: (DefaultMykSsoSignInComponent) -> SsoSignInStore,
    val agreementComponentFactory: AgreementComponentFactory,

    val outCallback: SignInResultHandler,

    val yandexLoginInteractor: SsoLinkBuilder,
    val googleLoginInteractor: GoogleSsoApiProvider,
    val facebookLoginInteractor: SsoClock,
    val webLoginInteractor: SignInInteractor,
) : SsoSignInComponent, ComponentContext by componentContext {

    /**
     * Lazily initializes the [SsoSignInStore] using the provided [storeFactory].
     * If the store is already created and available in the instance keeper of this component, it is reused.
     */
    val store: SsoSignInStore = componentContext.instanceKeeper.getOrCreate(SsoSignInStore::class) {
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
    val configStack = ConfigStackNavigation(15)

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
    val dialogNavigation = DialogNavigation<DialogConfig>()

    /**
     * Creates a `ChildDialog` for handling dialogs.
     * The `ChildDialog` is responsible for managing the navigation and display of dialogs based on the provided parameters.
     */
    val dialogSlot = childDialog(
        source = dialogNavigation,
        serializer = DefaultMykSsoSignInComponent.DialogConfig.Companion.serializer(),
        handleBackButton = true,
        childFactory = { config, childComponentContext ->
            when (config) {
                is DefaultMykSsoSignInComponent.DialogConfig.AuthErrorDialog -> {
                    DefaultMykEmptyDialog(
                        componentContext = childComponentContext,
                        authErrorDialogComponentFactory = authErrorDialogComponentFactory,
                        args = config.args,
                    )
                }
            }
        },
    )

    init {
        // With CREATE_DESTROY the bindings stay active from create to destroy, so labels and
        // interactor states still reach the store and onOutput while the component is stopped.
        bind(
            componentContext.lifecycle,
            BinderLifecycleMode.CREATE_DESTROY,
            SsoInteractorsBinder(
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

    @Composable
    override fun Render(modifier: Modifier) {
        renderStack(
            childStack,
            null,
        ) { configuration: DefaultMykSsoSignInComponent.Config, child: Any ->
            when (configuration) {
                is DefaultMykSsoSignInComponent.Config.Agreement -> {
                    // This cast relies on ChildComponentFactory returning an AgreementRoute for
                    // Agreement; any other child type throws ClassCastException.
                    AgreementRender(
                        component = (child as AgreementRoute).agreementComponent,
                        modifier = modifier,
                    )
                }

                DefaultMykSsoSignInComponent.Config.SsoSignIn -> {
                    // The sign-in screen has no child object and renders from this component's own
                    // store.
                    SsoSignInRender(
                        store = store,
                        component = this@DefaultMykSsoSignInComponent,
                        modifier = modifier,
                    )
                }

                is DefaultMykSsoSignInComponent.Config.SsoSignUp -> {
                    // This cast relies on ChildComponentFactory returning an SsoSignUpNav for
                    // SsoSignUp; any other child type throws ClassCastException.
                    MykSsoSignUpRender(
                        component = (child as SsoSignUpNav).mykSsoSignUpComponent,
                        modifier = modifier,
                    )
                }
            }
        }
    }

}
