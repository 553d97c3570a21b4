package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem

import com.dorrarex.passwordmanager.bl.model.Entity
import io.reactivex.Single
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel

/**
 * mode picks the behavior; p1 is only used when mode is not 0.
 */
class ItemLookup(
        private val viewModel: BaseSecureItemsViewModel<*>,
        private val itemId: ItemId,
        private val mode: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
             0 -> {
                 // A null state or no item with a matching itemId gives null, which takes the else
                 // branch.
                 val item = (viewModel.itemsProcessor.value as ItemsState?)
                     ?.items
                     ?.firstOrNull { (it as ExpandableItem).data.id == itemId }
                 if (item is ExpandableItem) {
                     i10(viewModel.insecureRepo.observeInsecure(), 4)
                         .ᔇ(viewModel.schedulers.newThreadScheduler())
                 } else {
                     m10.ᐟ
                 }
             }
            else -> viewModel.modelMapper.map(p1 as Entity).let {
                when (it) {
                    is DocumentFileItem -> Single.just(it)
                    is DocumentItem -> Single.just(it)
                    else -> Single.error(RuntimeException("$itemId is not a document"))
                }
            }

        }
    }
}
