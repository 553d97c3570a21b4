package unnamed

import com.arkivanov.mvikotlin.core.store.Store

/** Store of the region chooser: MykChooseRegionExecutor's intents, state and labels. */
interface MykChooseRegionStore : Store<RegionIntent, RegionState, RegionEvent> {
    /** The screen component's lifecycle, sent to the store as it passes (DefaultMykChooseRegionComponent). */
    sealed interface Intent : RegionIntent {
        object OnCreate : Intent
        object OnStart : Intent
        object OnStop : Intent
        object OnDestroy : Intent
    }
}
