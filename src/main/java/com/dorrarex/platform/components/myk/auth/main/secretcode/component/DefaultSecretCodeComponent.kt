package com.dorrarex.platform.components.myk.auth.main.secretcode.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.dorrarex.platform.components.myk.auth.main.secretcode.ui.SecretCodeScreen
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationSuccessDialogFactory
import unnamed.AuthDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory
import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.arkivanov.decompose.router.slot.SlotNavigation
import unnamed.SecretCodeCallbacks
import unnamed.SecretCodeStore
import com.arkivanov.decompose.router.slot.dismiss
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import unnamed.ErrorDialogResult
import unnamed.FinishWizard
import unnamed.SecretCodeLabel
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.essenty.lifecycle.subscribe
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult.ResultCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class DefaultSecretCodeComponent internal constructor(
    internal val componentContext: ComponentContext,
    args: SecretCodeComponent.Args,
    internal val storeFactory: (SecretCodeComponent.Args) -> SecretCodeStore,
    private val outCallback: (SecretCodeLabel) -> Unit,
    internal val authDialogComponentFactory: AuthDialogComponentFactory,
    internal val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    internal val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    internal val activationErrorDialogFactory: ActivationErrorDialogFactory,
) : ComposeComponent, SecretCodeComponent,
    ComponentContext by componentContext {

    /**
     * The instance keeper holds the store across recreation of this component, so storeFactory
     * runs only when no store is kept and later args are not applied.
     */
    internal val store: SecretCodeStore = componentContext.instanceKeeper.getStore { storeFactory(args) }

    internal val dialogNavigation = SlotNavigation<DialogConfig>()

    /**
     * With persistent = true the active DialogConfig is saved through this serializer and the
     * dialog is restored, so every config must stay serializable.
     */
    val dialogSlot = childSlot(
        source = dialogNavigation,
        serializer = DialogConfig.serializer(),
        childFactory = { config, childComponentContext -> dialogChild(config, childComponentContext) },
    )

    /**
     * This receives this during property initialization, when only the properties declared above,
     * such as store and dialogSlot, are set.
     */
    val callbacks = SecretCodeCallbacks(this)

    /**
     * The label binding is registered before the lifecycle subscription, so it is active when
     * Created reaches the store.
     */
    init {
        // Store labels are only consumed between create and destroy of the component: dialogs open
        // in this screen's slot, the rest goes out (handleActivationResult)
        bind(componentContext.lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.labels bindTo { label -> handleActivationResult(this@DefaultSecretCodeComponent, label) }
        }

        componentContext.lifecycle.subscribe(
            onCreate = { store.accept(SecretCodeStore.Intent.Created) },
            onStart = { store.accept(SecretCodeStore.Intent.Started) },
            onStop = { store.accept(SecretCodeStore.Intent.Stopped) },
            onDestroy = { store.accept(SecretCodeStore.Intent.Destroyed) },
        )
    }

    /** Hands a label out to the sign-in (the wizard's results and back). */
    internal fun output(label: SecretCodeLabel) = outCallback(label)

    // The dialogs' callbacks (DialogChild). The licence dialogs come after the account took the
    // code, so each of their answers ends the wizard signed in.
    /** The add-licence error closed. */
    internal fun onDialogOkClicked() = finish(MykNavWizardResult.SignedIn)

    /** The add-licence error's action: buying a licence leaves without one. */
    internal fun onDialogCancelClicked(action: Any?) = finish(resultOf(action))

    /** The sign-in error's button (Try again): the last code is sent again, or a new one asked for. */
    internal fun onAuthErrorSecretCode(dialogType: MykAuthErrorDialogType) =
        store.accept(ErrorDialogResult(ErrorDialogAction.TryAgain))

    /** The sign-in error closed (after its button too). */
    internal fun onAuthErrorClick() = dialogNavigation.dismiss()

    /** The activation error closed: the trial or a purchase is offered outside, as to one without a licence. */
    internal fun onTrialButtonClicked() = finish(MykNavWizardResult.SignedInNoLicenses)

    internal fun onErrorDialogCloseClicked(action: ErrorActivationAction) = finish(resultOf(action))

    /** The licence was activated. */
    internal fun onSuccessDialogOkClicked() = finish(MykNavWizardResult.SignedInWithLicense)

    private fun resultOf(action: Any?) =
        if (action == ErrorActivationAction.BuyLicense) MykNavWizardResult.SignedInNoLicenses else MykNavWizardResult.SignedIn

    private fun finish(result: MykNavWizardResult) {
        dialogNavigation.dismiss()
        output(FinishWizard(result))
    }

    @Composable
    override fun Render(modifier: Modifier) {
        SecretCodeScreen(component = this, modifier)
    }

    // Serial names follow the nested DefaultSecretCodeComponent.DialogConfig layout used for saved state.
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig")
    sealed interface DialogConfig {

        /**
         * Every serial name here is a key in saved dialog state. Renaming one stops an earlier saved
         * config from being restored.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig.AddLicenseErrorDialog")
        data class AddLicenseErrorDialog(val resultCode: ResultCode?) :
            DialogConfig

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig.Auth")
        data class Auth(val dialogType: MykAuthDialogType) : DialogConfig

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig.AuthError")
        data class AuthError(val dialogType: MykAuthErrorDialogType) :
            DialogConfig

        /**
         * activationCode and signedBinding are stored with the config, so they go into saved state
         * along with resultCode.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig.ActivationErrorDialog")
        data class ActivationErrorDialog(
            val activationCode: String,
            val signedBinding: String,
            val resultCode: LicenseResultCode?,
        ) : DialogConfig

        /**
         * This is a data object, so every ActivationSuccessDialog config is equal to every other one.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig.ActivationSuccessDialog")
        data object ActivationSuccessDialog : DialogConfig
    }

}
