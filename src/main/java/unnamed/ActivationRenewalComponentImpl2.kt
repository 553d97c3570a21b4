package unnamed

import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.store.ActivationRenewalExecutor

internal class ActivationRenewalFeatureImpl(
    storeFactory: ActivationAnalytics,
    executor: ActivationRenewalExecutor,
    reducer: MessageReducer2,
    args: ActivationRenewalComponent.Args,
) : IntentStore<ActivationRenewalIntent>,
    ViewStateController<RenewalState> {

    /**
     * The store is built when this object is constructed. The bootstrapper dispatches args once
     * the store starts, and the store is named after this class.
     */
    val store =
        storeFactory.create(
            name = ActivationRenewalComponentImpl::class.simpleName,
            initialState = RenewalState(DefaultRenewalStatus, DefaultRenewalDetails),
            bootstrapper = coroutineBootstrapper { dispatch(args) },
            executorFactory = { executor },
            reducer = reducer
        )

    override val state: RenewalState
        get() = store.stateHolder.value as RenewalState

    override fun accept(intent: ActivationRenewalIntent) {
        store.accept(intent)
    }

    /**
     * Releases the store. Sessions and intents are not expected to reach it afterwards.
     */
    override fun dispose() {
        store.dispose()
    }

    override fun openSession(observer: StateObserver<RenewalState>) = store.openSession(observer)
    override fun observeState(observer: StateObserver<RenewalState>) = store.observeState(observer)
}
