package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateSheetExecutor

internal class UpdateSheetComponent(
        storeFactory: ActivationAnalytics,
        updateSheetExecutor: UpdateSheetExecutor,
        info: UpdateInfo
) : ViewStateController {
    private val store = storeFactory.createStore(
            name = "UpdateSheetStore",
            initialState = UpdateSheetInitialState(info),
            midiListener = PermissionController(BeginObserveWork(info)),
            executorSupplier = ProviderDispatcher(updateSheetExecutor, 0),
            reducer = UpdateSheetReducer
    )

    @Suppress("UNCHECKED_CAST")
    override fun getState(): UpdateInfoProvider = store.state.value as UpdateInfoProvider

    override fun observe(observer: StateObserver) =
            store.observe(observer)

    override fun openSession(observer: StateObserver) =
            store.openSession(observer)

    /**
     * Any intent that is not an UpdateSheetIntent throws ClassCastException here.
     */
    override fun accept(intent: Any) = store.accept(intent as UpdateSheetIntent)

    override fun dispose() = store.dispose()
}
