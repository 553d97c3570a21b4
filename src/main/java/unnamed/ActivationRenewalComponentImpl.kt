/*
 * Presents the activation renewal screen: it keeps an ActivationRenewalStore in the instance
 * keeper, exposes the store's state as a flow, and holds one dialog slot driven by SlotNavigation.
 * User submissions enter through sendAction as store intents, and StateBindingCollector is bound
 * to the component lifecycle to react to the store. Both dialog callbacks only dismiss whatever
 * the slot shows, and Render draws ActivationRenewalScreen with this component.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ConfigChildFactory
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.StateBindingCollector

class ActivationRenewalComponentImpl(
    @JvmField val componentContext: ComponentContext,
    @JvmField val storeFactory: (ActivationRenewalComponent.Args) -> ActivationRenewalStore,
    @JvmField val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    @JvmField val activationErrorDialogFactory: ActivationErrorDialogFactory,
    @JvmField val args: ActivationRenewalComponent.Args,
    @JvmField val outCallback: Function1<*, *>
) : RenderableComponent, ComponentContext by componentContext {

    /**
     * Fetched through the instance keeper, so the factory runs only when no store is kept yet, and
     * the same store survives configuration changes.
     */
    @JvmField
    val store: ActivationRenewalStore = componentContext.instanceKeeper.getStore {
        storeFactory(args)
    }

    @JvmField
    val navigation = SlotNavigation<ActivationRenewalConfig>()

    /**
     * Back presses do not close the slot's child, and with no serializer the slot configuration is
     * not saved with the component state.
     */
    @JvmField
    val dialogControl = this.childSlot(source = navigation, serializer = null, handleBackButton = false, childFactory = ConfigChildFactory(this))

    @JvmField
    val stateFlow = store.stateFlow

    init {
        // With CREATE_DESTROY the binding is active from lifecycle creation until destruction, not
        // only while the screen is started.
        bind(componentContext.lifecycle, BinderLifecycleMode.CREATE_DESTROY,
            builder = StateBindingCollector(this))
    }

    fun sendAction(action: String, names: List<*>, values: List<*>) {
        // zip pairs items by position and drops the surplus of the longer list: names [a, b, c]
        // with values [1, 2] send [(a, 1), (b, 2)].
        store.accept(ActivationRenewalIntent.SubmitRenewalRequest(action, names.zip(values)))
    }

    /** The success dialog was closed: its slot is dismissed, as the other activation components do. */
    fun onSuccessDialogOutput() {
        navigation.dismiss()
    }

    /** The error snackbar asked to be dismissed: its slot is dismissed. */
    fun onErrorSnackbarOutput() {
        navigation.dismiss()
    }

    @Composable
    override fun Render(modifier: Modifier) {
        ActivationRenewalScreen(this, modifier)
    }
}
