package unnamed

import com.dorrarex.platform.components.license.activation.success.ui.ActivationSuccessDialogExecutor

class StoreWrapper(
    storeFactory: ActivationAnalytics,
    executor: ActivationSuccessDialogExecutor,
    reducer: MessageReducer<ControlsViewState, ControlsEvent, ControlsAction>,
) : ScopeMarker, ViewStateController<SignInStoreState, Intent> {

    /**
     * The store is named after this class and starts from SignInStoreState(null).
     */
    val store = ClipboardUtils.createStore(
        storeFactory,
        StoreWrapper::class.simpleName,
        SignInStoreState(null),
        AppUtils.createMainHandlerScope(SwitchingFunction(0)),
        DispatchFunction0(executor, 7),
        reducer,
        2
    )

    /**
     * Every read casts the holder's value, so a value of any other type throws ClassCastException.
     */
    override val state: SignInStoreState
        get() = store.stateHolder.value as SignInStoreState

    /**
     * Intents and subscriptions go straight to the single wrapped store.
     */
    override fun accept(intent: Intent) {
        store.accept(intent)
    }

    override fun subscribe(observer: StoreObserver): DisposableScope =
        store.subscribe(observer)

    override fun subscribeLabels(observer: StoreObserver): DisposableScope =
        store.subscribeLabels(observer)

    override fun dispose() {
        store.dispose()
    }
}
