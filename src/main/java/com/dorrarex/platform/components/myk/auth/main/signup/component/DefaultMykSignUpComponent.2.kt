/*
 * Hosts the sign-up flow as a Decompose component with a one-screen child stack that starts at the
 * sign-up configuration, plus a slot that can hold one dialog at a time. A single sign-up store is
 * kept in the instance keeper and handed to the sign-up child, so parent and child share its
 * state. Store labels for success and error go to the dialog controller, and each lifecycle
 * transition is sent to the store as an intent. Render draws only the active entry of the child
 * stack.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.essenty.lifecycle.subscribe
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationSuccessDialogFactory
import unnamed.AgreementComponentFactory
import unnamed.AuthDialogFactory
import unnamed.AuthErrorDialogFactory
import unnamed.CaptchaComponentFactory
import unnamed.HCaptchaComponentFactory
import unnamed.MykSignUpDialogController
import unnamed.MykSignUpStore
import unnamed.RegionsComponentFactory
import unnamed.SignUpOutCallback

/**
 * Most factories are passed on unchanged to the sign-up child; the auth error, auth dialog and
 * activation success factories are also used here to build slot dialogs.
 */
class DefaultMykSignUpComponent(
    componentContext: ComponentContext,
    args: MykSignUpComponent.Args,
    private val storeFactory: (MykSignUpComponent.Args) -> MykSignUpStore,
    private val outCallback: SignUpOutCallback,
    private val authErrorDialogComponentFactory: AuthErrorDialogFactory,
    private val authDialogComponentFactory: AuthDialogFactory,
    private val captchaComponentFactory: CaptchaComponentFactory,
    private val agreementComponentFactory: AgreementComponentFactory,
    private val regionsComponentFactory: RegionsComponentFactory,
    private val hCaptchaComponentFactory: HCaptchaComponentFactory,
    private val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    private val activationErrorDialogFactory: ActivationErrorDialogFactory,
) : MykSignUpComponent, ComponentContext by componentContext {

    /**
     * getStore runs storeFactory only when no store is retained yet, so after a configuration
     * change the existing store is reused and the new args are not applied to it.
     */
    private val store: MykSignUpStore = instanceKeeper.getStore { storeFactory(args) }

    private val navigation = StackNavigation<Config>()

    /**
     * The serializer lets the stack be saved and restored; with only the SignUp entry there is
     * nothing to pop, so back presses are not consumed here.
     */
    private val childStack = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.SignUp,
        handleBackButton = true,
        childFactory = child@{ config, componentContext ->
            return@child when (config) {
                // Uses the constructor args, so the child sees the same arguments the store was
                // built from.
                Config.SignUp -> createSignUpChild(componentContext = componentContext, args = args)
            }
        },
    )

    private val dialogNavigation = SlotNavigation<DialogConfig>()

    /**
     * Starts with no dialog; with handleBackButton set, a back press closes the dialog that is
     * showing.
     */
    private val dialogSlot = childSlot(
        source = dialogNavigation,
        serializer = DialogConfig.serializer(),
        handleBackButton = true,
        childFactory = ::createDialogChild,
    )

    /**
     * Declared after both navigation fields, so they are already initialized when the controller
     * receives this.
     */
    private val dialogController = MykSignUpDialogController(this)

    init {
        // CREATE_DESTROY keeps the label subscription active from create to destroy, so labels
        // emitted while the component is stopped still reach the dialog controller.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            // A successful sign-up always shows the success dialog with isUserLoggedIn = true; an
            // error passes its model, type and activation code through unchanged.
            store.labels bindTo { uiLabel ->
                when (uiLabel) {
                    is MykSignUpStore.UiLabel.SignUpSucceed -> dialogController.displayAuthSuccess(isUserLoggedIn = true)
                    is MykSignUpStore.UiLabel.SignUpError -> dialogController.displayAuthError(
                        authErrorModel = uiLabel.authErrorModel,
                        errorType = uiLabel.errorType,
                        activationCode = uiLabel.activationCode,
                    )
                }
            }
        }

        // Registered during construction, before the lifecycle reaches created, so OnCreate is
        // also delivered.
        lifecycle.subscribe(
            onCreate = { store.accept(MykSignUpStore.Intent.OnCreate) },
            onStart = { store.accept(MykSignUpStore.Intent.OnStart) },
            onStop = { store.accept(MykSignUpStore.Intent.OnStop) },
            onDestroy = { store.accept(MykSignUpStore.Intent.OnDestroy) },
        )
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // A null animation switches between stack entries with no transition.
        Children(
            stack = childStack,
            animation = null,
        ) {
            when (val childComponent = it.instance) {
                is Child.SignUp -> childComponent.component.Render(modifier = modifier)
            }
        }
    }

    private fun createDialogChild(
        config: DialogConfig,
        componentContext: ComponentContext,
    ): DialogChild {
        // The when is exhaustive over the dialog configs, and each branch wraps its factory's
        // result in the matching DialogChild.
        return when (config) {
            is DialogConfig.AuthError -> createAuthErrorDialog(
                componentContext = componentContext,
                dialogConfig = config,
            )
            is DialogConfig.AuthDialog -> createAuthDialog(
                componentContext = componentContext,
            )
            is DialogConfig.AuthSuccess -> createAuthSuccessDialog(
                componentContext = componentContext,
                dialogConfig = config,
            )
        }
    }

    private fun createAuthErrorDialog(
        componentContext: ComponentContext,
        dialogConfig: DialogConfig.AuthError,
    ): DialogChild {
        val component = authErrorDialogComponentFactory(componentContext, dialogConfig.args)
        return DialogChild.AuthError(component = component)
    }

    private fun createAuthDialog(
        componentContext: ComponentContext,
    ): DialogChild {
        val component = authDialogComponentFactory(componentContext)
        return DialogChild.AuthDialog(component = component)
    }

    private fun createAuthSuccessDialog(
        componentContext: ComponentContext,
        dialogConfig: DialogConfig.AuthSuccess,
    ): DialogChild {
        // The logged-in flag comes from the slot config, which is true when the success label
        // triggered the dialog.
        val component = activationSuccessDialogFactory(componentContext, dialogConfig.isUserLoggedIn)
        return DialogChild.AuthSuccess(component = component)
    }

    private fun createSignUpChild(
        componentContext: ComponentContext,
        args: MykSignUpComponent.Args,
    ): Child {
        // The child gets the same store instance as this parent, so its intents and state are the
        // ones this component's labels and lifecycle intents act on.
        val signUpChild = DefaultMykSignUpChildComponent(
            componentContext = componentContext,
            args = args,
            store = store,
            outCallback = outCallback,
            authErrorDialogComponentFactory = authErrorDialogComponentFactory,
            authDialogComponentFactory = authDialogComponentFactory,
            captchaComponentFactory = captchaComponentFactory,
            agreementComponentFactory = agreementComponentFactory,
            regionsComponentFactory = regionsComponentFactory,
            hCaptchaComponentFactory = hCaptchaComponentFactory,
        )
        return Child.SignUp(component = signUpChild)
    }

    private companion object {
        private val TAG = DefaultMykSignUpComponent::class.simpleName
    }
}
