/*
 * Region-choice component that wraps a single store and exposes it as a view-state controller.
 * getState reads the store's current state value. accept forwards intents. openSession and
 * observeStateChanges hand observers to the store and return scopes that detach them. dispose
 * releases the store.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.regions.component.MykChooseRegionComponent

internal class ChooseRegionComponent(
    storeFactory: ActivationAnalytics,
    private val mykChooseRegionExecutor: Function1<*, *>,
    args: MykChooseRegionComponent.Args
) : SharedMarker, ViewStateController<ChooseRegionState> {

    /**
     * The store is built once per component and starts in ChooseRegionState(null, true). dispose
     * releases it.
     */
    private val store: SignInStore =
        ClipboardUtils.createStore(
            storeFactory,
            SharedMarker::class.simpleName,
            ChooseRegionState(null, true),
            BootstrapperFactory.create(StoreLambdas(22)),
            SwitchedFunction0(8, mykChooseRegionExecutor, args),
            DispatchingFunction(13),
            2
        )

    /**
     * The cast relies on the store holding ChooseRegionState values, as its initial state is.
     */
    override fun getState(): ChooseRegionState = store.stateHolder.value as ChooseRegionState

    override fun accept(intent: ChooseRegionIntent) = store.accept(intent)

    override fun openSession(observer: StateObserver): DisposableScope =
        store.openSession(observer)

    override fun observeStateChanges(observer: StateObserver): DisposableScope =
        store.observeState(observer)

    override fun dispose() {
        store.dispose()
    }
}
