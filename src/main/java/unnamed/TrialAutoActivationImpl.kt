/*
 * Component for trial auto-activation, built on Decompose and MVIKotlin. It takes its store from
 * the instance keeper and exposes a dialog slot that dialogNavigation drives. It sends the store a
 * Resume intent on every resume. Between create and destroy it feeds the store's labels to an
 * event handler that opens dialogs or reports the result through outCallback. Render draws the
 * screen for this component.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.subscribe
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component.TrialAutoActivationChildFactory
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component.TrialAutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component.TrialAutoActivationEventHandler

class TrialAutoActivationImpl(
    private val componentContext: ComponentContext,
    val storeFactory: (TrialAutoActivationComponent.Args) -> TrialAutoActivationStore,
    internal val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    internal val activationErrorDialogFactory: ActivationErrorDialogFactory,
    val outCallback: (Any) -> Unit,
    val args: TrialAutoActivationComponent.Args,
) : ComposeComponent,
    ComponentContext by componentContext {

    /**
     * The instance keeper holds one store per class key; storeFactory runs with args only when no
     * store is kept yet, so a kept store keeps its first args.
     */
    val store: TrialAutoActivationStore =
        componentContext.instanceKeeper.getStore(TrialAutoActivationStore::class) {
            storeFactory(args)
        }

    /**
     * Activating a configuration here fills the navigation slot; dismissing it empties the slot.
     */
    internal val dialogNavigation = SlotNavigation<ActivationDialogEvent>()

    /**
     * The dialog slot (not saved, back not handled); TrialAutoActivationScreen reads it as
     * navigation and draws the dialog TrialAutoActivationChildFactory built for the configuration.
     */
    val navigation: Value<ChildSlot<ActivationDialogEvent, Any>> = childSlot(
        source = dialogNavigation,
        serializer = null,
        handleBackButton = false,
        childFactory = TrialAutoActivationChildFactory(this)::invoke,
    )

    init {
        // Resume is sent on each resume, the first one included, so the store can recheck its
        // state every time the screen returns.
        componentContext.lifecycle.subscribe(
            onResume = { store.accept(TrialAutoActivationIntent.Resume) },
        )

        // Labels are handled only between create and destroy: dialogs open in this screen's slot,
        // the end of the flow goes to outCallback (TrialAutoActivationEventHandler).
        bind(componentContext.lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            // A new TrialAutoActivationEventHandler is built for each label, so no handler state
            // carries between labels.
            store.labels bindTo { label -> TrialAutoActivationEventHandler(this@TrialAutoActivationImpl).handle(label) }
        }
    }

    @Composable
    override fun Render(modifier: Modifier) {
        TrialAutoActivationScreen(
            component = this,
            modifier = modifier,
        )
    }
}
