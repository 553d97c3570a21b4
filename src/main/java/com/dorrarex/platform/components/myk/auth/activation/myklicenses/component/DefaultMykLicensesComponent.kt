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
import unnamed.OutCallback
import unnamed.ActivationSuccessDialogComponent
import unnamed.DialogComponent
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent

/**
 * Hosts a stack of screens plus a slot that shows at most one dialog at a time. Store labels go
 * straight to outCallback.
 */
public class DefaultMykLicensesComponent(
    componentContext: ComponentContext,
    storeArgs: MykLicensesComponent.Args,
    private val activationRenewalComponentFactory: ActivationRenewalComponentFactory,
    private val agreementComponentFactory: AgreementComponentFactory,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,
    val storeFactory: (MykLicensesComponent.Args) -> MykLicensesStore,
    val outCallback: OutCallback,
) : MykLicensesComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in instanceKeeper, so it outlives configuration changes.
     * storeFactory and storeArgs only take effect when no store is kept yet.
     */
    private val store = instanceKeeper.getStore { storeFactory(storeArgs) }
    private val dialogNavigation = SlotNavigation<DialogConfig>()
    /**
     * handleBackButton = false means back presses are not consumed here. A dialog closes only when
     * its Output calls dismiss. Slot state is saved, so DialogConfig args must be serializable.
     */
    val dialogSlot: Value<ChildSlot<DialogConfig, DialogComponent>> =
        childSlot(
            source = dialogNavigation,
            serializer = DialogConfig.serializer(),
            handleBackButton = false,
            childFactory = ::dialogChild,
        )
    private val stackNavigation = StackNavigation<Config>()
    /**
     * Starts on MykLicenses. Back pops the stack; with one entry left, back is not consumed here.
     */
    val childStack: Value<ChildStack<Config, RouterComponent>> =
        childStack(
            source = stackNavigation,
            initialConfiguration = Config.MykLicenses,
            serializer = Config.serializer(),
            handleBackButton = true,
            childFactory = ::routerChild,
        )
    val storeStates: StateFlow<LicensesState> = store.stateFlow

    init {
        // Store labels are handled while the component is alive
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            // Labels keep reaching outCallback while the component is stopped, from creation until
            // destruction.
            store.labels bindTo { label -> outCallback.onLabel(label) }
        }
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // A null animation swaps screens instantly.
        Children(
            stack = childStack,
            animation = null,
        ) {
            // A new RouterComponent type needs a branch here and a matching Render overload.
            when (val child = it.instance) {
                is RouterComponent.MykLicenses -> Render(child.component, modifier)
                is RouterComponent.PurchaseSubscription -> Render(child.component, modifier)
                is RouterComponent.WebSubscription -> Render(child.component, modifier)
                is RouterComponent.WorkExceptionError -> Render(child.component, modifier)
            }
        }
    }

    /**
     * Called once for each config pushed or restored; each child gets its own componentContext and
     * lifecycle.
     */
    private fun routerChild(
        config: Config,
        componentContext: ComponentContext,
    ): RouterComponent {
        return when (config) {
            is Config.MykLicenses -> {
                // MykLicenses and WorkExceptionError share the MykLicensesComponentOutCallback
                // object, while the subscription screens get fresh callbacks holding
                // stackNavigation.
                RouterComponent.MykLicenses(
                    component = MykLicensesComponentStandalone(
                        componentContext = componentContext,
                        output = MykLicensesComponentOutCallback,
                    ),
                )
            }

            is Config.PurchaseSubscription -> {
                RouterComponent.PurchaseSubscription(
                    component = PurchaseSubscriptionComponentStandalone(
                        componentContext = componentContext,
                        output = PurchaseSubscriptionComponentOutCallback(
                            stackNavigation = stackNavigation,
                            outCallback = outCallback,
                        ),
                    ),
                )
            }

            is Config.WebSubscription -> {
                RouterComponent.WebSubscription(
                    component = WebSubscriptionComponentStandalone(
                        componentContext = componentContext,
                        args = config.args,
                        output = WebSubscriptionComponentOutCallback(
                            stackNavigation = stackNavigation,
                            outCallback = outCallback,
                        ),
                    ),
                )
            }

            is Config.WorkExceptionError -> {
                // Its own output goes to the shared callback; the root outCallback is passed
                // separately as mykRootOutput.
                RouterComponent.WorkExceptionError(
                    component = WorkExceptionErrorDialogComponentFactory(
                        componentContext = componentContext,
                        args = config.args,
                        output = MykLicensesComponentOutCallback,
                        mykRootOutput = outCallback,
                    ),
                )
            }
        }
    }

    /**
     * Every output dismisses the slot before forwarding to outCallback. Keep that order so the
     * dialog is already closed when the root reacts.
     */
    private fun dialogChild(
        config: DialogConfig,
        componentContext: ComponentContext,
    ): DialogComponent {
        return when (config) {
            is DialogConfig.ActivationError -> DialogComponent.ActivationError(
                component = activationErrorDialogFactory.create(
                    componentContext = componentContext,
                    output = object : ActivationErrorDialogComponent.Output {
                        override fun onFinish() {
                            dialogNavigation.dismiss()
                        }

                        override fun onNavigateToActivateLicense(config: ActivationRenewalComponentDeepLinkTarget) {
                            dialogNavigation.dismiss()
                            // The deep-link target is converted to the root's navigation type
                            // before forwarding.
                            outCallback.onNavigateToActivateLicense(config.toRootNavigation())
                        }
                    },
                    args = config.args,
                ),
            )

            is DialogConfig.ActivationSuccess -> DialogComponent.ActivationSuccess(
                component = activationSuccessDialogFactory.create(
                    componentContext = componentContext,
                    output = object : ActivationSuccessDialogComponent.Output {
                        override fun onFinish() {
                            dialogNavigation.dismiss()
                        }

                        override fun onNavigateToActivationSuccess(args: ActivationSuccessReduxData) {
                            dialogNavigation.dismiss()
                            outCallback.onNavigateToActivationSuccess(args)
                        }
                    },
                    args = config.args,
                ),
            )

            is DialogConfig.Agreement -> DialogComponent.Agreement(
                component = agreementComponentFactory.create(
                    componentContext = componentContext,
                    output = object : AgreementComponent.Output {
                        override fun onFinish(reason: AgreementComponent.Output.FinishReason) {
                            dialogNavigation.dismiss()
                            // Accepted only closes the dialog and stays on this screen. Declined
                            // and Dismissed both end registration.
                            when (reason) {
                                AgreementComponent.Output.FinishReason.Accepted -> Unit
                                AgreementComponent.Output.FinishReason.Declined,
                                AgreementComponent.Output.FinishReason.Dismissed,
                                -> outCallback.onFinishRegistration()
                            }
                        }

                        // Agreement errors skip the ActivationError dialog and go to the root as a
                        // finish error, as renewal errors do.
                        override fun onError(args: ActivationErrorDialogComponentArgs) {
                            dialogNavigation.dismiss()
                            outCallback.onFinishError(args.toRootNavigation())
                        }
                    },
                    args = config.args,
                ),
            )

            is DialogConfig.ActivationRenewal -> DialogComponent.ActivationRenewal(
                component = activationRenewalComponentFactory.create(
                    componentContext = componentContext,
                    output = object : ActivationRenewalComponent.Output {
                        override fun onFinish() {
                            dialogNavigation.dismiss()
                        }

                        override fun onFinishSuccessfully(args: ActivationSuccessReduxData) {
                            dialogNavigation.dismiss()
                            outCallback.onFinishSuccessfully(args = args)
                        }

                        override fun onFinishError(args: ActivationErrorDialogComponentArgs) {
                            dialogNavigation.dismiss()
                            outCallback.onFinishError(args.toRootNavigation())
                        }
                    },
                    args = config.args,
                ),
            )
        }
    }

    /**
     * Only the licenses screen is driven by the store. It reads storeStates and sends intents
     * through store::accept; the other screens render from their components alone.
     */
    @Composable
    private fun Render(component: RouterComponent.MykLicenses, modifier: Modifier) {
        MykLicensesComponentUi(
            component = component.component,
            stateFlow = storeStates,
            acceptIntent = store::accept,
            modifier = modifier,
        )
    }

    @Composable
    private fun Render(component: RouterComponent.PurchaseSubscription, modifier: Modifier) {
        PurchaseSubscriptionComponentUi(
            component = component.component,
            modifier = modifier,
        )
    }

    @Composable
    private fun Render(component: RouterComponent.WebSubscription, modifier: Modifier) {
        WebSubscriptionComponentUi(
            component = component.component,
            modifier = modifier,
        )
    }

    @Composable
    private fun Render(component: RouterComponent.WorkExceptionError, modifier: Modifier) {
        WorkExceptionErrorDialogComponentUi(
            component = component.component,
            modifier = modifier,
        )
    }

}
