package unnamed

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.store.TrialAutoActivationExecutor

import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component.TrialAutoActivationComponent

/**
 * Starts in Initial. The store's executor is always created from the args given to this
 * constructor. Every Store member forwards directly to the created store.
 */
class TrialAutoActivationStore(
    storeFactory: StoreFactory,
    val executorFactory: (TrialAutoActivationComponent.Args) -> TrialAutoActivationExecutor,
    args: TrialAutoActivationComponent.Args,
) : Store<TrialAutoActivationIntent, TrialAutoActivationState, ActivationErrorContract> by storeFactory.create(
    name = TrialAutoActivationStore::class.simpleName,
    initialState = TrialAutoActivationState.Initial,
    executorFactory = { executorFactory(args) },
    // The executor dispatches no messages, so the state never changes through the reducer.
    reducer = Reducer<TrialAutoActivationState, Nothing> { this },
)
