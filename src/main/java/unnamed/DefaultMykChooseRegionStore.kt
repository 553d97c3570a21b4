package unnamed

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.main.regions.component.MykChooseRegionComponent
import com.dorrarex.platform.components.myk.auth.main.regions.ui.MykChooseRegionExecutor

/**
 * The region chooser's store. It starts with no regions; on start the executor gets ScreenShown
 * (analytics, then the region list loads), and SetRegions replaces the list.
 */
internal class DefaultMykChooseRegionStore(
    storeFactory: StoreFactory,
    executorFactory: (MykChooseRegionComponent.Args) -> MykChooseRegionExecutor,
    args: MykChooseRegionComponent.Args,
) : MykChooseRegionStore,
    Store<RegionIntent, RegionState, RegionEvent> by storeFactory.create(
        name = MykChooseRegionStore::class.simpleName,
        initialState = RegionState(emptyList<Any?>(), loadingProgress = true),
        bootstrapper = SimpleBootstrapper(ScreenShown),
        executorFactory = { executorFactory(args) },
        reducer = { msg: SetRegions -> RegionState(msg.regions) },
    )

/**
 * The region chooser factory the sign-up component opens it with: the store factory and the
 * error dialog factory DefaultMykChooseRegionComponent takes.
 */
internal class DefaultRegionsComponentFactory(
    val storeFactory: (MykChooseRegionComponent.Args) -> MykChooseRegionStore,
    val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
) : RegionsComponentFactory
