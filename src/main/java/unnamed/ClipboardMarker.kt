package unnamed

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.dorrarex.platform.components.myk.auth.clipboard.ui.MykClipboardExecutor

/**
 * The clipboard store the clipboard DI module binds as Marker: MykClipboardExecutor reads the clip
 * it is given and publishes what it found as a label; the store keeps no state.
 */
@Suppress("UNCHECKED_CAST")
class ClipboardMarker(
    storeFactory: StoreFactory,
    executor: MykClipboardExecutor,
) : Marker, Store<Any, Any, Any> by storeFactory.create<ClipboardIntent, Nothing, Nothing, Unit, ReceivedData>(
    name = "MykClipboardStore",
    initialState = Unit,
    executorFactory = { executor },
    reducer = Reducer { this },
) as Store<Any, Any, Any>
