package unnamed

import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent.Args

internal class AutoActivationComponentImpl(
    storeFactory: ActivationAnalytics,
    executorFactory: Function1<Any?, Any?>,
    args: Args
) : AutoActivationComponent,
    ViewStateController {
    /**
     * Only name, the shared AutoActivationState object and the executor factory are passed; no
     * bootstrapper or reducer is given.
     */
    private val store: SignInStore = storeFactory.createStore(
        name = AutoActivationComponent::class.simpleName,
        initialState = AutoActivationState,
        executorFactory = DispatchingFunction0(2, executorFactory, args)
    )

    /**
     * Reads the store's current value on every access; the cast throws ClassCastException if
     * another type is held.
     */
    public override val state: AutoActivationState
        get() {
            return store.stateHolder.value as AutoActivationState
        }

    public override fun accept(intent: ValueHolder4) {
        store.accept(intent)
    }

    public override fun openSession(observer: StateObserver<AutoActivationState>): DisposableScope {
        return store.openSession(observer)
    }

    public override fun observeSession(observer: StateObserver<AutoActivationState>): DisposableScope {
        return store.observeSession(observer)
    }

    public override fun dispose() {
        store.dispose()
    }
}
