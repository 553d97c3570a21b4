package unnamed

import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel

/**
 * The doOnNext of a main-screen list load (BaseSecureItemsViewModel.prepareLoad): the list scrolls
 * to the top when [scrollToTop] is set, back to the saved scroll when [resetScroll] is set, else
 * keeps the current paging state, and the progress the load's subscribe showed goes off. The rows
 * themselves are published by the load's subscriber (section, group or search list model).
 */
class LoadResultCallback(
    private val scrollToTop: Boolean,
    private val resetScroll: Boolean,
    private val viewModel: BaseSecureItemsViewModel<*>
) : io.reactivex.functions.Consumer<Any?> {

    override fun accept(value: Any?) {
        val scroll = when {
            resetScroll -> viewModel.savedPagingState
            scrollToTop -> viewModel.initialPagingState()
            else -> viewModel.pagingState
        }
        viewModel.pagingState = scroll
        @Suppress("UNCHECKED_CAST")
        val processor = (viewModel as BaseSecureItemsViewModel<LoginConfig>).stateProcessor
        val state = processor.value
        if (state != null && state.showProgress) {
            processor.onNext(state.withListModel(state.listModel, false, state.handlesBackPress))
        }
    }
}
