package unnamed

import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.store.TrialAutoActivationExecutor

import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component.TrialAutoActivationComponent

class TrialAutoActivationStore(
    storeFactory: StoreFactory,
    val executorFactory: (TrialAutoActivationComponent.Args) -> TrialAutoActivationExecutor,
    args: TrialAutoActivationComponent.Args,
) : TrialAutoActivationStateStore, EventSink<TrialAutoActivationIntent> {
    /**
     * Starts in Initial. The store's executor is always created from the args given to this
     * constructor.
     */
    val store: StoreInstance = storeFactory.create(
        name = TrialAutoActivationStateStore::class.simpleName,
        initialState = TrialAutoActivationState.Initial,
        executorFactory = { executorFactory(args) },
    )

    /**
     * Every member below forwards directly to store.
     */
    override fun accept(intent: TrialAutoActivationIntent) {
        store.accept(intent)
    }

    override fun getState(): TrialAutoActivationState {
        // Throws ClassCastException if the store's state value is not a TrialAutoActivationState.
        return store.stateHolder.value as TrialAutoActivationState
    }

    override fun openSession(observer: StateObserver<TrialAutoActivationState>): DisposableScope {
        return store.openSession(observer)
    }

    override fun observe(observer: StateObserver<TrialAutoActivationState>): DisposableScope {
        return store.observe(observer)
    }

    override fun dispose() {
        store.dispose()
    }
}
