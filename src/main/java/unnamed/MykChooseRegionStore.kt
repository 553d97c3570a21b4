package unnamed

import com.arkivanov.mvikotlin.core.store.Store

/** Store of the region chooser: MykChooseRegionExecutor's intents, state and labels. */
interface MykChooseRegionStore : Store<RegionIntent, RegionState, RegionEvent>
