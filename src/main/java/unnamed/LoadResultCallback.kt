package unnamed

import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel

/**
 * The doOnNext of a main-screen list load (BaseSecureItemsViewModel.prepareLoad): the loaded rows
 * become the view model's list state for the current section. The list scrolls to the top when
 * [scrollToTop] is set, back to the saved scroll when [resetScroll] is set, else keeps the current
 * paging state; the progress goes off through the view model's reduce (MainScreenAction 3).
 */
class LoadResultCallback(
    private val scrollToTop: Boolean,
    private val resetScroll: Boolean,
    private val viewModel: BaseSecureItemsViewModel<*>
) : io.reactivex.functions.Consumer<Any?> {

    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val items = value as List<Any?>
        val scroll = when {
            resetScroll -> viewModel.savedPagingState
            scrollToTop -> viewModel.initialPagingState()
            else -> viewModel.pagingState
        }
        viewModel.pagingState = scroll
        viewModel.itemsProcessor.onNext(ItemsState(items, viewModel.currentSection, scroll))
    }
}
