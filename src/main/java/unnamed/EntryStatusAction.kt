package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel

/**
 * The doFinally of BaseSecureItemsViewModel.subscribeToEntry (kind 1): once the entry's flag chain
 * ends, its observer leaves the view model's map, so the next request for this id subscribes again
 * (the same step SwitchAction kind 1 takes before re-subscribing).
 */
class EntryStatusAction(
    private val kind: Int,
    private val viewModel: BaseSecureItemsViewModel<*>,
    private val entryId: ItemId
) : io.reactivex.functions.Action {

    override fun run() {
        when (kind) {
            else -> viewModel.observersById.remove(entryId)
        }
    }
}
