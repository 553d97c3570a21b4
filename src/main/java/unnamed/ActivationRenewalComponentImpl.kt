package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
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
     * The instanceKeeper keeps the store across configuration changes. storeFactory runs only when
     * no store is kept yet.
     */
    @JvmField
    val store: ActivationRenewalStore = componentContext.instanceKeeper.getOrCreate(ActivationRenewalStore::class) {
        storeFactory(args)
    }

    @JvmField
    val navigation = DialogNavigator()

    @JvmField
    val dialogControl = this.dialogRouting(navigation, null, false, ConfigChildFactory(this))

    @JvmField
    val stateFlow = store.toStateFlow()

    init {
        // CREATE_DESTROY keeps the state binding active from creation until destruction, not only
        // while visible.
        bindToLifecycle(componentContext.lifecycle, BinderLifecycleMode.CREATE_DESTROY,
            StateBindingCollector(this))
    }

    /**
     * Names and values are paired by index. If one list is longer, its extra elements are dropped.
     */
    fun sendAction(action: String, names: List<*>, values: List<*>) {
        (store as IntentStore).accept(SubmitRenewalRequest(action, names.zip(values)))
    }

    @Composable
    override fun Render(modifier: Modifier) {
        ActivationRenewalScreen(this, modifier)
    }
}
