/*
 * Hosts the account-based activation screen. User clicks become intents for an MVIKotlin store,
 * and the store's labels come back through onLabel. There each label opens a dialog in a single
 * slot, pushes the agreement onto a child stack, or goes to outCallback. The screen observes the
 * store's state flow, and the stack decides whether the screen or the agreement page is drawn.
 * Both navigations serialize their configurations, so the stack and any open dialog can be
 * restored with the component's saved state. Label delivery and the system back callback are both
 * tied to the create–destroy span of the lifecycle.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.lifecycle.subscribe
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult.ResultCode
import kotlinx.serialization.Serializable
import unnamed.AccountBasedActivationStore
import unnamed.AccountBasedChild
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationScreen
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationSuccessDialogFactory
import unnamed.AgreementChild
import unnamed.AgreementComponentFactory
import unnamed.AuthDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory
import unnamed.MykRootNavigationHandler
import unnamed.DialogComponent
import unnamed.AccountBasedLicenseState
import unnamed.BackIntent
import unnamed.OpenAgreement
import unnamed.ScenarioAction
import kotlinx.coroutines.flow.StateFlow
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import unnamed.ActivationErrorSnackbar
import unnamed.AgreementNav
import unnamed.AuthUiAction
import unnamed.Event
import unnamed.LicenseDialogRenderer
import unnamed.NoConnectionDialog
import unnamed.ShowActivationErrorDialog
import unnamed.ShowAddLicenseErrorDialog
import unnamed.ShowAuthDialog
import unnamed.ShowAuthErrorDialog
import unnamed.ShowNoConnectionDialog
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.push

/**
 * Implements ComponentContext by delegation, so lifecycle, instanceKeeper, backHandler and the
 * childStack and childSlot builders below all come from the context passed in. Every dialog built
 * here closes by dismissing the slot; only the exit confirmation also sends an intent.
 */
@Suppress("FunctionName", "FunctionNaming")
public class DefaultAccountBasedActivationComponent(
    componentContext: ComponentContext,
    args: AccountBasedActivationComponent.Args,
    val storeFactory: (AccountBasedActivationComponent.Args) -> AccountBasedActivationStore,
    private val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    private val authDialogComponentFactory: AuthDialogComponentFactory,
    private val agreementComponentFactory: AgreementComponentFactory,
    private val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    private val activationErrorDialogFactory: ActivationErrorDialogFactory,
    private val outCallback: MykRootNavigationHandler,
) : ComposeComponent, AccountBasedActivationComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so storeFactory runs once per keeper and
     * the same store, with its state, survives re-creation of the component; args is only read at
     * that first creation.
     */
    private val store = instanceKeeper.getStore { storeFactory(args) }

    /**
     * Returns the component itself, so the screen's buttons reach the same four handlers defined
     * below.
     */
    override val actionHandler: AccountBasedActivationComponent get() = this

    /**
     * Read straight from the retained store, so after re-creation the screen resumes from the
     * store's current state instead of an initial one.
     */
    override val uiStates: StateFlow<AccountBasedLicenseState> = store.stateFlow

    /** The scenario's main button. */
    override fun onPositiveButtonClick() = store.accept(ScenarioAction)

    /** The error scenarios' second button leaves the screen without a decision. */
    override fun onNegativeButtonClick() = store.accept(Event)

    /** The navigation icon: back. */
    override fun onCloseClick() = store.accept(BackIntent)

    /** A link in the agreement text opens the agreement. */
    override fun onAgreementClick() = store.accept(OpenAgreement(true))

    private val childNavigation = StackNavigation<Config>()
    /**
     * The stack starts with the screen itself; with handleBackButton set, a back press while the
     * agreement is on top pops it and returns to the screen.
     */
    private val stack = childStack(
        source = childNavigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.AccountBased,
        handleBackButton = true,
        childFactory = ::createChild
    )

    private val dialogNavigation = SlotNavigation<DialogConfig>()
    /**
     * Holds at most one dialog: activating a new config replaces whichever dialog is showing. With
     * handleBackButton false, back presses do not close a dialog through the slot.
     */
    val dialogSlot = childSlot(
        source = dialogNavigation,
        serializer = DialogConfig.serializer(),
        handleBackButton = false
    ) { config, componentContext ->
        dialogChild(config, componentContext)
    }

    /**
     * System back goes to the root navigation handler directly and the store gets no intent for
     * it, unlike the close icon, which sends BackIntent.
     */
    private val backCallback = object : BackCallback() {
        override fun onBack() {
            outCallback.onBack()
        }
    }

    init {
        // Labels are collected only from create to destroy, so a label emitted after destruction
        // opens nothing. This runs in init, after the property initializers above, so the stack
        // and slot already exist when onLabel first uses them.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.labels bindTo { label -> onLabel(label) }
        }
        // The back callback is only active between creation and destruction of the component
        lifecycle.subscribe(
            onCreate = { backHandler.register(backCallback) },
            onDestroy = { backHandler.unregister(backCallback) }
        )
    }

    /**
     * The store's labels: dialogs open in the slot and the agreement is pushed here; the rest (close,
     * sign-in) leave through outCallback.
     */
    private fun onLabel(label: AuthUiAction) {
        // activate returns Unit, so the let yields a non-null value and the elvis branch runs only
        // when type is null. Because the slot holds one dialog, any label that opens a dialog
        // replaces the one already shown.
        when (label) {
            // A null type closes the progress dialog.
            is ShowAuthDialog -> label.type?.let { dialogNavigation.activate(DialogConfig.AuthProgressDialog(it)) }
                ?: dialogNavigation.dismiss()
            is ShowAuthErrorDialog -> dialogNavigation.activate(DialogConfig.AuthError(label.type))
            is ShowActivationErrorDialog -> dialogNavigation.activate(
                DialogConfig.ActivationErrorDialog(
                    label.activationCode, label.signedBinding, label.shouldAddLicense, label.isAccountBased, label.resultCode,
                )
            )
            is ShowAddLicenseErrorDialog -> dialogNavigation.activate(DialogConfig.AddLicenseErrorDialog(label.resultCode))
            // This branch has no is, so the label is matched by equality as a single value. Every
            // label not listed in this when falls to the else branch, so a new dialog label needs
            // its own branch here or it is handed to outCallback.
            ShowNoConnectionDialog -> dialogNavigation.activate(DialogConfig.NoConnectionDialog)
            is AgreementNav -> childNavigation.push(Config.Agreement(label.agreementPurpose))
            else -> outCallback.handle(label)
        }
    }

    /** The slot's dialogs; closing one dismisses the slot (confirming the exit leaves the screen). */
    private fun dialogChild(config: DialogConfig, componentContext: ComponentContext): ComposeComponent =
        when (config) {
            // Only the first callback also sends Event, after dismissing, which is the same intent
            // onNegativeButtonClick sends; the other two callbacks only dismiss.
            DialogConfig.ConfirmExitDialog -> DialogComponent(
                componentContext,
                { dialogNavigation.dismiss(); store.accept(Event) },
                { dialogNavigation.dismiss() },
                { dialogNavigation.dismiss() },
            )
            is DialogConfig.AuthProgressDialog -> authDialogComponentFactory.createAuthDialog(componentContext, config.dialogType)
            is DialogConfig.AuthError -> authErrorDialogComponentFactory.createAuthErrorDialog(
                componentContext, config.dialogType, { dialogNavigation.dismiss() }, { dialogNavigation.dismiss() },
            )
            is DialogConfig.ActivationErrorDialog -> activationErrorDialogFactory.create(
                componentContext, config.resultCode, config.isAccountBased, { dialogNavigation.dismiss() }, { dialogNavigation.dismiss() },
            )
            DialogConfig.ActivationSuccessDialog -> activationSuccessDialogFactory.create(componentContext) { dialogNavigation.dismiss() }
            // This dialog and the two below are built directly with the dismiss action rather than
            // through an injected factory; the add-license renderer's second callback ignores its
            // argument.
            DialogConfig.NoConnectionDialog -> NoConnectionDialog(onDismissRequest = { dialogNavigation.dismiss() })
            is DialogConfig.AddLicenseErrorDialog ->
                LicenseDialogRenderer(config.resultCode, { dialogNavigation.dismiss() }, { _: Any? -> dialogNavigation.dismiss() })
            is DialogConfig.OpenErrorSnackbar -> ActivationErrorSnackbar(config.error) { dialogNavigation.dismiss() }
        }

    /**
     * Called by the stack for each configuration it creates or restores. The screen's entry is a
     * plain marker with no component of its own, because the screen reads everything from this
     * component.
     */
    private fun createChild(config: Config, childComponentContext: ComponentContext) = when (config) {
        Config.AccountBased -> {
            AccountBasedChild
        }

        is Config.Agreement -> {
            // The agreement component gets the child's own context, so its lifecycle ends when its
            // entry is popped from the stack.
            AgreementChild(
                component = agreementComponentFactory.createComponent(
                    componentContext = childComponentContext,
                    agreementPurpose = config.agreementPurpose,
                    onBack = { dialogNavigation }
                )
            )
        }
    }

    /**
     * Configurations are saved with the stack's state, so every field must stay serializable.
     * Agreement keeps its purpose so that a restored stack rebuilds the same page.
     */
    @Serializable
    internal sealed interface Config {
        @Serializable
        object AccountBased : Config

        @Serializable
        data class Agreement(val agreementPurpose: AgreementPurpose) : Config
    }

    /**
     * The slot saves the active config through this serializer, so a dialog open when state is
     * saved is rebuilt from these fields alone, without asking the store.
     */
    @Serializable
    sealed interface DialogConfig {
        @Serializable
        data object ConfirmExitDialog : DialogConfig
        @Serializable
        data class AuthProgressDialog(val dialogType: MykAuthDialogType) : DialogConfig
        @Serializable
        data class AuthError(val dialogType: MykAuthErrorDialogType) : DialogConfig
        /**
         * resultCode is nullable and is passed as is, together with isAccountBased, to
         * activationErrorDialogFactory.create.
         */
        @Serializable
        data class ActivationErrorDialog(
            val activationCode: String,
            val signedBinding: String,
            val shouldAddLicense: Boolean,
            val isAccountBased: Boolean,
            val resultCode: LicenseResultCode?,
        ) : DialogConfig
        @Serializable
        data object ActivationSuccessDialog : DialogConfig
        @Serializable
        data object NoConnectionDialog : DialogConfig
        @Serializable
        data class AddLicenseErrorDialog(val resultCode: ResultCode?) : DialogConfig
        @Serializable
        data class OpenErrorSnackbar(val error: ActivationAdditionalError) : DialogConfig
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // With animation set to null, stack changes have no transition, so pushing or popping the
        // agreement swaps the content at once.
        Children(stack = stack, animation = null) {
            when (val instance = it.instance) {
                // The screen receives this component, which gives it both the state flow and the
                // button handlers.
                AccountBasedChild -> AccountBasedActivationScreen(this, modifier)
                is AgreementChild -> instance.component.Render(modifier)
            }
        }
    }
}
