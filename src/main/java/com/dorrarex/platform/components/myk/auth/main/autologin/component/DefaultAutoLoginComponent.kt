/*
 * Drives the auto-login flow. A retained AutoLoginStore does the work, and its labels are passed
 * to an AutoLoginEventHandler that receives this component and so can reach its navigation and
 * factories. A child stack switches between the auto-login state, which draws nothing, and an
 * agreement screen. A child slot shows at most one dialog of three kinds on top. Stack and slot
 * configurations are serializable so Decompose can save and restore them.
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import unnamed.AgreementComponentFactory
import unnamed.Agreement as AgreementState
import unnamed.AuthDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory
import unnamed.EmptyInterface2 as AutoLoginDialogComponentFactory
import unnamed.AutoLoginScreenChild as AutoLoginState
import unnamed.AutoLoginStore
import unnamed.AutoLoginOutput
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import unnamed.DismissErrorDialogAction
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Delegating ComponentContext to the given context means the lifecycle, instanceKeeper and state
 * saving used below all belong to that context.
 */
internal class DefaultAutoLoginComponent(
    private val componentContext: ComponentContext,
    args: AutoLoginComponent.Args,
    internal val storeFactory: (AutoLoginComponent.Args) -> AutoLoginStore,
    internal val output: (AutoLoginOutput) -> Unit,
    private val autoLoginDialogComponentFactory: AutoLoginDialogComponentFactory,
    internal val authDialogComponentFactory: AuthDialogComponentFactory,
    private val agreementComponentFactory: AgreementComponentFactory,
    internal val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory
) : ComponentContext by componentContext, AutoLoginComponent {

    /**
     * getStore keeps the store in the instance keeper, so storeFactory runs only when no retained
     * store exists and the same store survives configuration changes; args are read only at that
     * creation.
     */
    val store: AutoLoginStore =
        instanceKeeper.getStore { storeFactory(args) }

    /**
     * Pushing or popping Config values here changes which child Render shows.
     */
    val navigation = StackNavigation<Config>()

    /**
     * Starts on Config.AutoLogin; back presses pop only while the stack holds more than one entry,
     * and the serializer lets the stack be saved and restored.
     */
    private val stack = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.AutoLogin,
        handleBackButton = true,
        childFactory = AutoLoginChildFactory(
            component = this,
        ),
    )

    /**
     * Activating a DialogConfig here replaces any dialog already shown; dismiss clears the slot.
     */
    internal val dialogNavigation = SlotNavigation<DialogConfig>()

    /**
     * Holds at most one dialog child; with handleBackButton a back press dismisses the active
     * dialog.
     */
    internal val dialogSlot =
        childSlot(
            source = dialogNavigation,
            serializer = DialogConfig.serializer(),
            handleBackButton = true,
            childFactory = DialogChildReference(
                receiver = this,
            ),
        )


    init {
        // CREATE_DESTROY starts the binding when the lifecycle is created and stops it only on
        // destroy, so labels emitted while the component is stopped are still handled.
        bind(componentContext.lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.labels bindTo AutoLoginEventHandler(this@DefaultAutoLoginComponent)::handle
        }
    }

    /** The auth error dialog's action: close it and sign in again. */
    internal fun switchFunction(dialogType: MykAuthErrorDialogType) {
        // The dialog is closed before the retry intent is sent, so a dialog that the retry opens
        // right away is not closed by this call.
        dialogNavigation.dismiss()
        store.accept(AutoLoginStore.Intent.Other(isRetry = true))
    }

    /**
     * Only clears the dialog slot; unlike switchFunction it sends nothing to the store.
     */
    fun dismissErrorDialog() {
        dialogNavigation.dismiss()
    }

    @Composable
    override fun Render(modifier: Modifier) {
        Children(
            stack,
            animation = null,
        ) {
            // Only the agreement child draws UI; while the auto-login child is on top, this Render
            // shows no content.
            when (val child = it.instance) {
                is AgreementState -> child.component.Render(modifier)
                is AutoLoginState -> Unit
            }
        }
    }

    /**
     * Maps each stack configuration to its child; it reads the private agreement factory through
     * the outer component it is given.
     */
    private class AutoLoginChildFactory(
        private val component: DefaultAutoLoginComponent,
    ) : Function2<Config, ComponentContext, Any> {
        /**
         * Each Agreement child gets its own child context, so every pushed agreement screen has
         * its own lifecycle.
         */
        override fun invoke(config: Config, childComponentContext: ComponentContext): Any =
            when (config) {
                is Config.Agreement -> AgreementState(
                    component = component.agreementComponentFactory.createComponent(
                        componentContext = childComponentContext,
                        agreementPurpose = config.agreementPurpose,
                        onBack = DismissErrorDialogAction(component, 1)
                    )
                )

                // AutoLogin carries no component; the same AutoLoginState object is returned each
                // time.
                Config.AutoLogin -> AutoLoginState
            }
    }

    /**
     * The fixed SerialName values tie saved stack state to these strings rather than to the class
     * names.
     */
    @Serializable
    sealed interface Config {

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.Config.Agreement")
        data class Agreement(val agreementPurpose: AgreementPurpose) : Config

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.Config.AutoLogin")
        data object AutoLogin : Config
    }

    /**
     * Each dialog kind carries its type value, which must itself be serializable for the slot
     * state to be saved.
     */
    @Serializable
    sealed interface DialogConfig {

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.DialogConfig.AutoLogin")
        data class AutoLogin(val dialogType: AutoLoginDialogType) : DialogConfig

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.DialogConfig.Auth")
        data class Auth(val dialogType: MykAuthDialogType) : DialogConfig

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.DialogConfig.AuthError")
        data class AuthError(val dialogType: MykAuthErrorDialogType) : DialogConfig
    }

}
