/*
 * Hosts the captcha step. It holds a CaptchaStore in the instance keeper, a screen stack that
 * starts at Config.Captcha and may hold a Config.SecretCode entry above it, and a slot that shows
 * at most one dialog. CaptchaBinder connects the store and this component from create to destroy.
 * CaptchaChildFactory and DialogSlotChild build the children and call back into the internal
 * handlers here, which dismiss the dialog or pop the stack. Back presses reach the store only
 * while the lifecycle is started, and Render draws whichever stack child is active.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.component

import com.arkivanov.decompose.router.stack.pop
import unnamed.AuthDialogAction
import unnamed.FinishWizard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent.Args
import kotlinx.serialization.Serializable
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationSuccessDialogFactory
import unnamed.AuthDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory
import com.arkivanov.essenty.backhandler.BackCallback
import unnamed.CaptchaStore
import unnamed.CaptchaEvent
import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent as ComposableComponent
import unnamed.CaptchaChild
import unnamed.CaptchaScreen
import unnamed.SecretCodeChild
import unnamed.SecretCodeComponentFactory
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.essenty.lifecycle.subscribe
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.serialization.SerialName

/**
 * The factories, output and navigations are internal, so the child, dialog and binder builders
 * that receive this component can use them.
 */
class DefaultCaptchaComponent(
    private val componentContext: ComponentContext,
    args: Args,
    internal val storeFactory: (Args) -> CaptchaStore,
    internal val output: (CaptchaEvent) -> Unit,
    internal val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    internal val authDialogComponentFactory: AuthDialogComponentFactory,
    internal val secretCodeComponentFactory: SecretCodeComponentFactory,
    internal val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    internal val activationErrorDialogFactory: ActivationErrorDialogFactory,
) : CaptchaComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so storeFactory runs only when no store is
     * retained yet. A retained store keeps the args it was first built with.
     */
    internal val store = componentContext.instanceKeeper.getStore { storeFactory(args) }

    /**
     * Only pop appears in this class; Config.SecretCode entries are pushed from elsewhere through
     * this internal navigation.
     */
    internal val navigation = StackNavigation<Config>()

    /**
     * The serializer lets the stack be saved and restored, and every entry is created by
     * CaptchaChildFactory with the same args.
     */
    private val childStack = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.Captcha,
        childFactory = CaptchaChildFactory(this, args)
    )

    /**
     * The slot holds a single dialog config at a time, so opening a dialog replaces any open one,
     * and dismiss empties the slot.
     */
    internal val dialogNavigation = SlotNavigation<DialogConfig>()

    /**
     * With handleBackButton set, a back press while a dialog is shown can close the dialog through
     * the slot.
     */
    internal val dialogSlot = childSlot(
        source = dialogNavigation,
        serializer = DialogConfig.serializer(),
        handleBackButton = true,
        childFactory = DialogSlotChild(this)::invoke
    )

    // A back press goes to the store, which decides where back leads on the captcha screen.
    val backCallback = BackCallback { store.accept(CaptchaStore.Intent.BackNavigation) }

    /**
     * CREATE_DESTROY keeps the binder's connections active from the component's creation until its
     * destruction, not only while it is started.
     */
    init {
        bind(
            lifecycle = componentContext.lifecycle,
            mode = BinderLifecycleMode.CREATE_DESTROY,
            builder = CaptchaBinder(this, args)
        )

        // The back callback is registered for the whole lifetime but enabled only while started.
        componentContext.lifecycle.subscribe(
            onCreate = { backHandler.register(backCallback) },
            onStart = { backCallback.isEnabled = true },
            onStop = { backCallback.isEnabled = false },
            onDestroy = { backHandler.unregister(backCallback) }
        )
    }

    // The dialogs' callbacks (DialogSlotChild): each closes the dialog slot.
    internal fun onError() = dialogNavigation.dismiss()

    /**
     * The action is ignored, so every close action has the same effect.
     */
    internal fun onCloseError(action: Any?) = dialogNavigation.dismiss()

    /**
     * The dialog type is ignored, so every error dialog closes the same way.
     */
    internal fun onClose(dialogType: MykAuthErrorDialogType) = dialogNavigation.dismiss()

    internal fun onRetry() = dialogNavigation.dismiss()

    internal fun handleActivationError() = dialogNavigation.dismiss()

    internal fun onSuccess() = dialogNavigation.dismiss()

    /** The secret code screen's result: a finished wizard leaves through the output, anything else returns to the captcha. */
    internal fun onSecretCodeOutput(secretCodeOutput: AuthDialogAction) {
        if (secretCodeOutput is FinishWizard) output(secretCodeOutput) else navigation.pop()
    }

    /**
     * The captcha screen gets this component, so it can reach the store and the handlers above.
     */
    @Composable
    override fun Render(modifier: Modifier) {
        // With animation set to null, a stack change swaps screens at once.
        Children(childStack, animation = null) { componentChild ->
            when (val instance = componentChild.instance) {
                // CaptchaChild is matched by equality, while SecretCodeChild is matched by type
                // and carries its own component that renders itself.
                CaptchaChild -> CaptchaScreen(this, modifier)
                is SecretCodeChild -> instance.component.Render(modifier)
            }
        }
    }

    sealed interface Out

    private companion object {
        private val TAG = DefaultCaptchaComponent::class.simpleName
    }

    @Serializable
    sealed interface Config {

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.Config.Captcha")
        data object Captcha: Config

        /**
         * It carries three Args values into the secret code screen.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.Config.SecretCode")
        data class SecretCode(
            val licenseFilter: LicenseFilter,
            val shouldSuggestLicensesFromMyk: Boolean,
            val isSignIn: Boolean,
        ): Config
    }

    /**
     * These are the five dialogs the slot can show, and each one is saved with the slot state
     * through its serializer.
     */
    @Serializable
    sealed interface DialogConfig {

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig.Auth")
        data class Auth(val dialogType: MykAuthDialogType): DialogConfig

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig.AuthError")
        data class AuthError(val dialogType: MykAuthErrorDialogType): DialogConfig

        /**
         * The result code may be null, and the dialog is created even without one.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig.AddLicenseErrorDialog")
        data class AddLicenseErrorDialog(val resultCode: AddLicenseResult.ResultCode?): DialogConfig

        /**
         * Both strings and the nullable result code are stored in the config, so they survive when
         * the slot state is saved and restored.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig.ActivationErrorDialog")
        data class ActivationErrorDialog(val activationCode: String, val signedBinding: String, val resultCode: LicenseResultCode?): DialogConfig

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig.ActivationSuccessDialog")
        data object ActivationSuccessDialog: DialogConfig
    }

}
