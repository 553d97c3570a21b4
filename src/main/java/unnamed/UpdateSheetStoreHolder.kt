package unnamed

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateSheetExecutor

/**
 * The update sheet's store: starts in Idle, its bootstrapper sends BeginObserveWork(info) to the
 * executor, and the reducer (Variant) applies the executor's UpdateMsg.
 */
internal class UpdateSheetStoreHolder(
        storeFactory: ActivationAnalytics,
        updateSheetExecutor: UpdateSheetExecutor,
        info: UpdateInfo
) : ViewStateController {

    /** The store the component keeps: its factory and executor come from [holder]. */
    constructor(holder: StoreFactoryHolder, info: UpdateInfo) : this(holder.storeFactory, holder.executor, info)

    @Suppress("UNCHECKED_CAST")
    private val store = storeFactory.create<Any, Any, Any, UpdateInfoProvider, Any>(
            name = "UpdateSheetStore",
            initialState = Idle(info),
            bootstrapper = SimpleBootstrapper(BeginObserveWork(info)),
            executorFactory = ProviderDispatcher(updateSheetExecutor, 0) as () -> UpdateSheetExecutor,
            reducer = Variant(0) as Reducer<UpdateInfoProvider, Any>
    )

    override val state: Any get() = store.state

    override fun states(observer: Observer<in Any>): Disposable = store.states(observer)

    override fun labels(observer: Observer<in Any>): Disposable = store.labels(observer)

    override fun init() = store.init()

    override val isDisposed: Boolean get() = store.isDisposed

    /**
     * Any intent that is not an UpdateSheetIntent throws ClassCastException here.
     */
    override fun accept(intent: Any) = store.accept(intent as UpdateSheetIntent)

    override fun dispose() = store.dispose()
}
