/*
 * Runs the licenses step of the MyK sign-in wizard as a Decompose component. An MVIKotlin store,
 * kept across recreation, supplies the screen's state and emits labels. onLabel turns each label
 * into either a dialog in a single slot or a FinishWizard sent through outCallback. A child stack
 * starts on the licenses screen and can hold agreement or renewal children, each closed by popping
 * itself. Render draws the stack's top entry, and both the stack and the slot rebuild their
 * children from serializable configs when state is restored.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationRenewalComponentFactory
import unnamed.ActivationSuccessDialogFactory
import unnamed.AgreementComponentFactory
import unnamed.LicensesState
import unnamed.MykLicensesStore
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.stack.pop
import kotlinx.serialization.Serializable
import unnamed.ActivateLicense
import unnamed.ActivationCodeInfoChanged
import unnamed.ActivationCompleted
import unnamed.ActivationErrorSnackbar
import unnamed.ActivationRenewalChild
import unnamed.AgreementChild
import unnamed.ErrorDialog
import unnamed.FinishWizard
import unnamed.LicenseDialogRenderer
import unnamed.LicenseFilterIntent
import unnamed.LicenseSelectionLabel
import unnamed.LicensesAction
import unnamed.MultiActionFunction2
import unnamed.MykLicensesChild
import unnamed.MykLicensesScreen
import unnamed.MykLicensesStackChild
import unnamed.MykStatementRequestDialogRenderer
import unnamed.NoConnectionDialog
import unnamed.NoLicensesFound
import unnamed.OpenAgreement
import unnamed.ShowNoConnectionDialog
import unnamed.SuggestChangeMykAccount
import unnamed.UnknownErrorDialog
import unnamed.createActivationErrorDialog

/**
 * Callers supply the factories for every child and dialog, a storeFactory that is given storeArgs,
 * and outCallback, which receives the FinishWizard result produced by each exit path.
 */
public class DefaultMykLicensesComponent(
    componentContext: ComponentContext,
    storeArgs: MykLicensesComponent.Args,
    internal val activationRenewalComponentFactory: ActivationRenewalComponentFactory,
    internal val agreementComponentFactory: AgreementComponentFactory,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,
    val storeFactory: (MykLicensesComponent.Args) -> MykLicensesStore,
    val outCallback: (FinishWizard) -> Unit,
) : MykLicensesComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so storeFactory runs only when no retained
     * store exists, and the store's state survives configuration changes.
     */
    internal val store = instanceKeeper.getStore { storeFactory(storeArgs) }
    /**
     * Every dialog's close callback ends up calling dismiss on this, which empties the slot.
     */
    internal val dialogNavigation = SlotNavigation<DialogConfig>()
    /**
     * With handleBackButton false the slot ignores back presses, so a dialog stays open until one
     * of its own callbacks dismisses it.
     */
    val dialogSlot: Value<ChildSlot<DialogConfig, ComposeComponent>> =
        childSlot(
            source = dialogNavigation,
            serializer = DialogConfig.serializer(),
            handleBackButton = false,
            childFactory = ::dialogChild,
        )
    private val stackNavigation = StackNavigation<Config>()
    /**
     * Starts on the licenses list; handleBackButton lets a back press pop an agreement or renewal
     * child back to it.
     */
    val childStack: Value<ChildStack<Config, MykLicensesStackChild>> =
        childStack(
            source = stackNavigation,
            initialConfiguration = Config.MykLicenses,
            serializer = Config.serializer(),
            handleBackButton = true,
            childFactory = ::routerChild,
        )
    /**
     * The licenses screen reads its state from here; it is the same retained store that the labels
     * come from.
     */
    val storeStates: StateFlow<LicensesState> = store.stateFlow

    init {
        // Store labels are handled while the component is alive
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            // Labels keep reaching onLabel while the component is stopped, from creation until
            // destruction.
            store.labels bindTo { label -> onLabel(label) }
        }
    }

    /** The store's labels: activation outcomes open their dialog, a finished activation leaves the flow. */
    internal fun onLabel(label: LicenseSelectionLabel) {
        when (label) {
            // A successful activation shows no dialog here; the wizard ends at once with
            // SignedInWithLicense.
            ActivationCompleted -> outCallback(FinishWizard(MykNavWizardResult.SignedInWithLicense))
            is ErrorDialog -> dialogNavigation.activate(
                DialogConfig.ActivationErrorDialog(label.activationCode, label.email, label.resultCode),
            )
            // An unknown error reuses the error dialog with a null result code.
            is UnknownErrorDialog -> dialogNavigation.activate(
                DialogConfig.ActivationErrorDialog(label.activationCode, label.email, null),
            )
            // The server wants the MyK statement confirmed: confirming activates the same code again.
            is ActivationCodeInfoChanged -> dialogNavigation.activate(
                DialogConfig.MykStatementRequestDialog(label.activationCode, label.signedBinding, false),
            )
            ShowNoConnectionDialog -> dialogNavigation.activate(DialogConfig.NoConnectionDialog)
            // Having no licenses and being advised to switch account both lead to the same
            // buy-license suggestion.
            NoLicensesFound, SuggestChangeMykAccount -> dialogNavigation.activate(DialogConfig.SuggestBuyLicenseDialog)
        }
    }

    /** The licenses screen's footer and close buttons leave the flow with their wizard result. */
    fun onAction(action: LicensesAction) {
        // Every action ends the wizard; GetLicense yields the same SignedInNoLicenses result as
        // the buy button of the suggest-buy dialog.
        when (action) {
            LicensesAction.Close -> outCallback(FinishWizard(MykNavWizardResult.SignedInSkippedLicenseActivation))
            LicensesAction.UseLimitedVersion -> outCallback(FinishWizard(MykNavWizardResult.UseFreeFromLicenses))
            LicensesAction.GetLicense -> outCallback(FinishWizard(MykNavWizardResult.SignedInNoLicenses))
        }
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // Only the top of the stack is drawn, with no transition animation between screens.
        Children(
            stack = childStack,
            animation = null,
        ) {
            when (val instance = it.instance) {
                // The licenses screen gets this component and the caller's modifier; child
                // components are rendered with a fresh Modifier, so the caller's modifier does not
                // reach them.
                MykLicensesChild -> MykLicensesScreen(this, modifier)
                is ActivationRenewalChild -> instance.component.Render(Modifier)
                is AgreementChild -> instance.component.Render(Modifier)
            }
        }
    }

    /**
     * Called by the stack for each config it has to build; componentContext belongs to the child,
     * so the child's lifecycle ends when its entry is popped.
     */
    private fun routerChild(
        config: Config,
        componentContext: ComponentContext,
    ): MykLicensesStackChild {
        // Both child components are given a callback that pops the stack; the licenses entry is a
        // plain object drawn from this component's state.
        return when (config) {
            Config.MykLicenses -> MykLicensesChild
            is Config.Agreement -> AgreementChild(
                agreementComponentFactory.createComponent(
                    componentContext,
                    config.agreementPurpose,
                ) { stackNavigation.pop() },
            )
            // The renewal child closes by popping itself, back to the licenses list.
            is Config.ActivationRenewal -> ActivationRenewalChild(
                activationRenewalComponentFactory.create(
                    componentContext,
                    ActivationRenewalComponent.Args(config.renewalForm),
                ) { stackNavigation.pop() },
            )
        }
    }

    /**
     * The slot's dialogs; closing one dismisses the slot.
     */
    private fun dialogChild(
        config: DialogConfig,
        componentContext: ComponentContext,
    ): ComposeComponent {
        // Called by the slot for the active config; every dialog gets a way to dismiss the slot,
        // and some also send an intent to the store or finish the wizard.
        return when (config) {
            is DialogConfig.ActivationErrorDialog -> createActivationErrorDialog(
                activationErrorDialogFactory,
                componentContext,
                config.resultCode,
                dialogNavigation::dismiss,
            ) { action -> MultiActionFunction2(6, this, config).invoke(action) }
            // Its dismiss button does nothing: only confirming or the agreement link act.
            is DialogConfig.MykStatementRequestDialog -> MykStatementRequestDialogRenderer(
                { store.accept(ActivateLicense(config.activationCode, config.signedBinding)) },
                {},
                { store.accept(OpenAgreement(config.isAccountBased)) },
            )
            is DialogConfig.OpenErrorSnackbar -> ActivationErrorSnackbar(config.error) { dialogNavigation.dismiss() }
            // The success dialog needs no data, so it is a single object, and its only callback
            // dismisses it.
            DialogConfig.ActivationSuccessDialog ->
                activationSuccessDialogFactory.create(componentContext) { dialogNavigation.dismiss() }
            // The first callback dismisses and then ends the wizard with SignedInNoLicenses; the
            // second only dismisses, leaving the user on the licenses list.
            DialogConfig.SuggestBuyLicenseDialog -> LicenseDialogRenderer(
                {
                    dialogNavigation.dismiss()
                    outCallback(FinishWizard(MykNavWizardResult.SignedInNoLicenses))
                },
                { dialogNavigation.dismiss() },
            )
            // The plain variant can only dismiss. The licenses variant retries loading the licenses.
            DialogConfig.NoConnectionDialog -> NoConnectionDialog(onDismissRequest = dialogNavigation::dismiss)
            DialogConfig.NoConnectionLicensesDialog -> NoConnectionDialog(
                {
                    dialogNavigation.dismiss()
                    // LicenseFilterIntent is sent only after the slot is emptied, so the dialog is
                    // gone while the store handles it.
                    store.accept(LicenseFilterIntent)
                },
                { dialogNavigation.dismiss() },
            )
        }
    }

    /** The stack's screens; saved with the stack, so every field is serializable. */
    @Serializable
    sealed interface Config {
        /**
         * A null renewal form is allowed and is passed on unchanged in
         * ActivationRenewalComponent.Args.
         */
        @Serializable
        data class ActivationRenewal(val renewalForm: String?) : Config
        /**
         * The purpose is handed to agreementComponentFactory together with the child's context.
         */
        @Serializable
        data class Agreement(val agreementPurpose: AgreementPurpose) : Config
        /**
         * The root entry; it carries no data because the screen reads everything from the store.
         */
        @Serializable
        data object MykLicenses : Config
    }

    /** The slot holds one config at a time, so activating any of these replaces the dialog shown. */
    @Serializable
    sealed interface DialogConfig {
        /** A null result code is an unknown error. */
        @Serializable
        data class ActivationErrorDialog(
            val activationCode: String,
            val signedBinding: String,
            val resultCode: LicenseResultCode?,
        ) : DialogConfig
        @Serializable
        data object ActivationSuccessDialog : DialogConfig
        /**
         * Holds what is needed to repeat the activation: the code and signed binding go back into
         * ActivateLicense, and isAccountBased goes into OpenAgreement. onLabel creates it with
         * isAccountBased false.
         */
        @Serializable
        data class MykStatementRequestDialog(
            val activationCode: String,
            val signedBinding: String,
            val isAccountBased: Boolean,
        ) : DialogConfig
        @Serializable
        data object NoConnectionDialog : DialogConfig
        @Serializable
        data object NoConnectionLicensesDialog : DialogConfig
        /**
         * The error travels inside the config, so ActivationAdditionalError has to be serializable
         * for the slot to save it.
         */
        @Serializable
        data class OpenErrorSnackbar(val error: ActivationAdditionalError) : DialogConfig
        @Serializable
        data object SuggestBuyLicenseDialog : DialogConfig
    }
}
