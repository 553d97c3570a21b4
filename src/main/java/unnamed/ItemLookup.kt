package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem

import com.dorrarex.passwordmanager.bl.model.Entity
import io.reactivex.Single
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel

/**
 * mode picks the behavior (MainScreenAction builds mode 1: the entity p1 as a document row).
 */
class ItemLookup(
        private val viewModel: BaseSecureItemsViewModel<*>,
        private val itemId: ItemId,
        private val mode: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            // mode 0 (no file builds it: an insecure-data check for an expandable row, over R8
            // helpers i10/m10 that exist nowhere) dropped.
            else -> viewModel.modelMapper.mapEntity(p1 as Entity).let {
                when (it) {
                    is DocumentFileItem -> Single.just(it)
                    is DocumentItem -> Single.just(it)
                    else -> Single.error(RuntimeException("$itemId is not a document"))
                }
            }

        }
    }
}
