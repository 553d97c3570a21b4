package unnamed

import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel
import io.reactivex.disposables.Disposable

/**
 * The doOnSubscribe of a main-screen list load (BaseSecureItemsViewModel.prepareLoad, kind 0): the
 * progress is shown while the list loads, and a load that scrolls to the top puts the paging back
 * at the start.
 */
class LoadSubscribeCallback(
    private val scrollToTop: Boolean,
    private val viewModel: BaseSecureItemsViewModel<*>,
    private val kind: Int
) : io.reactivex.functions.Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        when (kind) {
            else -> {
                if (scrollToTop) {
                    viewModel.pagingState = viewModel.initialPagingState()
                }
                @Suppress("UNCHECKED_CAST")
                val processor = (viewModel as BaseSecureItemsViewModel<LoginConfig>).stateProcessor
                val state = processor.value
                if (state != null && !state.showProgress) {
                    processor.onNext(state.withListModel(state.listModel, true, state.handlesBackPress))
                }
            }
        }
    }
}
