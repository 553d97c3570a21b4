package com.dorrarex.passwordmanager.mainscreen.viewmodel

import unnamed.EntityItem
import unnamed.SearchResultState
import unnamed.SearchState

/**
 * Consumes search results in the way, suitable for inner ui state
 *
 * @property viewModel view model from which this consumer was invoked
 * @property query last search query by user
 */
private class SearchResultsConsumer(
    private val viewModel: SearchViewModelImpl,
    private val query: String,
) : (List<EntityItem>) -> Unit {

    override fun invoke(data: List<EntityItem>) {
        // A null value discards the results. A non-null value that is not a SearchState throws on
        // the cast.
        viewModel.searchState.ʲ() as SearchState? ?: return

        val uiState = viewModel.screenState.ʲ()
        if (uiState != null) {
            // visibleEntities is cleared before the new SearchResultState is emitted.
            viewModel.screenState.onNext(
                uiState.copy(visibleEntities = null)
            )
        }
        viewModel.searchState.onNext(
            SearchResultState(data, query)
        )
    }
}
