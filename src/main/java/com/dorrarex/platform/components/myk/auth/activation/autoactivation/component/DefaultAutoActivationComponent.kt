/*
 * Hosts the auto-activation flow: an MVIKotlin store runs activation, and its labels drive a
 * Decompose child stack (the auto-activation screen or renewal) and a single dialog slot.
 * startAutoActivation starts activation on every resume of the lifecycle and again when the
 * no-connection dialog is confirmed. Labels reach ActivationEventCollector while the binding is
 * active, from create to destroy. ChildComponentFactory builds the stack children and slot dialogs
 * from the factories and outCallback passed to the constructor.
 */
package com.dorrarex.platform.components.myk.auth.activation.autoactivation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.subscribe
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import kotlinx.serialization.Serializable
import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationSuccessDialogFactory
import unnamed.AutoActivationStore
import unnamed.OutCallback
import unnamed.ActivationRenewalChild
import unnamed.AutoActivationChild
import unnamed.AutoActivationScreen
import unnamed.NoRenewal
import unnamed.ExecuteIntent

internal class DefaultAutoActivationComponent(
    componentContext: ComponentContext,
    private val storeFactory: (AutoActivationComponent.Args) -> AutoActivationStore,
    internal val activationRenewalComponentFactory: ActivationRenewalComponent.Factory,
    internal val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    internal val activationErrorDialogFactory: ActivationErrorDialogFactory,
    internal val outCallback: OutCallback,
    private val args: AutoActivationComponent.Args
) : AutoActivationComponent, ComponentContext by componentContext {
    /**
     * getStore keeps the store in the instance keeper, so it survives recreation of the component,
     * and args are used only when the store is first created.
     */
    internal val store = instanceKeeper.getStore { storeFactory(args) }
    /**
     * Built before dialogNavigation and navigation are assigned; this works because the collector
     * reads them only when a label arrives, after init has bound it.
     */
    private val eventCollector = ActivationEventCollector(this)
    internal val dialogNavigation = SlotNavigation<DialogConfig>()

    /**
     * With handleBackButton false, the system back press never closes a dialog; only the callbacks
     * in ChildComponentFactory and new labels change the slot.
     */
    val dialogSlot: Value<ChildSlot<DialogConfig, Any>> =
        childSlot(
            source = dialogNavigation,
            serializer = null,
            handleBackButton = false,
            childFactory = ChildComponentFactory(this)::createDialog
        )
    internal val navigation = StackNavigation<Config>()

    /**
     * Unlike the slot, the stack is saved with Config.serializer(), so a renewal screen and its
     * form are restored; back handling is off here too.
     */
    val childStack: Value<ChildStack<Config, AutoActivationChild>> =
        childStack(
            source = navigation,
            serializer = Config.serializer(),
            initialConfiguration = Config.AutoActivation,
            handleBackButton = false,
            childFactory = ChildComponentFactory(this)::createChild
        )

    init {
        // This fires on every resume, not only the first, so returning to the screen runs
        // activation again.
        lifecycle.subscribe(onResume = { startAutoActivation() })

        // CREATE_DESTROY keeps the labels bound while the component is paused or stopped, so
        // labels emitted then are still turned into navigation.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.labels bindTo { event -> eventCollector.invoke(event) }
        }
    }

    /**
     * Only sends ExecuteIntent; any result comes back later as a store label.
     */
    fun startAutoActivation() {
        store.accept(ExecuteIntent)
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // The dialog slot is not drawn here; this renders only the active stack child, with no
        // transition animation.
        Children(
            stack = childStack,
            animation = null
        ) {
            when (val instance = it.instance) {
                NoRenewal -> AutoActivationScreen(this, modifier)
                is ActivationRenewalChild -> instance.component.Render(modifier)
            }
        }
    }

    @Serializable
    sealed interface Config {
        @Serializable
        data object AutoActivation : Config
        @Serializable
        data class ActivationRenewal(val renewalForm: String?) : Config
    }

    /**
     * The slot's dialogs; they are not saved (the slot has no serializer).
     */
    sealed interface DialogConfig {
        /** The activation error dialog; a null code is an unknown error. */
        data class ActivationResultConfig(val resultCode: LicenseResultCode?) : DialogConfig
        data class OpenErrorSnackbar(val error: ActivationAdditionalError) : DialogConfig
        data object ActivationSuccessConfig : DialogConfig
        data object NoConnectionConfig : DialogConfig
    }
}
