/*
 * Wraps a single store, created while this object is constructed, and passes every state read,
 * intent, subscription, init and dispose call straight to it, so this object keeps no state of its
 * own.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent.Args
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.store.AutoActivationExecutor

internal class AutoActivationComponentImpl(
    storeFactory: ActivationAnalytics,
    executorFactory: (Args) -> AutoActivationExecutor,
    args: Args
) : AutoActivationStore {
    /**
     * The store is named after AutoActivationComponent and starts from the AutoActivationState
     * object; its executor factory is a DispatchingFunction0 built from 2, executorFactory and
     * args, cast to a no-argument factory.
     */
    private val store: Store<AutoActivationIntent, AutoActivationState, ActivationErrorContract> = storeFactory.create(
        name = AutoActivationComponent::class.simpleName,
        initialState = AutoActivationState,
        executorFactory = DispatchingFunction0(2, executorFactory, args) as () -> AutoActivationExecutor
    )

    public override val state: AutoActivationState
        get() {
            return store.state
        }

    override val isDisposed: Boolean
        get() = store.isDisposed

    override fun init() {
        store.init()
    }

    public override fun accept(intent: AutoActivationIntent) {
        store.accept(intent)
    }

    /**
     * Each subscription gets its own Disposable from the store; disposing it detaches only that
     * observer, while dispose below ends the store itself.
     */
    public override fun states(observer: Observer<AutoActivationState>): Disposable {
        return store.states(observer)
    }

    public override fun labels(observer: Observer<ActivationErrorContract>): Disposable {
        return store.labels(observer)
    }

    public override fun dispose() {
        store.dispose()
    }
}
