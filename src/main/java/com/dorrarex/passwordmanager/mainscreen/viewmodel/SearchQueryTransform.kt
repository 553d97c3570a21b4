/*
 * Turns a search query into a Flowable of results: it resets the owner's request state and last
 * result, then builds a stream that is either one empty list or a DAO search with groups removed
 * and sorted. Each emitted list goes to SearchResultsConsumer, and the LATEST strategy keeps only
 * the newest list when downstream is slow.
 */
package com.dorrarex.passwordmanager.mainscreen.viewmodel

import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import io.reactivex.BackpressureStrategy
import io.reactivex.internal.functions.Functions
import unnamed.DataDao
import unnamed.DataStream
import unnamed.DataStreamPeek
import unnamed.EntityItem
import unnamed.ResultFlow

/**
 * Transform flow with query into flow with result
 */
private class SearchQueryTransform(
    private val owner: SearchViewModelImpl,
    private val dataDao: DataDao,
) : (String) -> ResultFlow {

    override fun invoke(query: String): ResultFlow {
        /*
         * Обновляем состояние и запускаем асинхронную обработку запроса
         */
        owner.requestState = owner.newRequestState()
        // Cleared before the new stream is built, so no result stored for an earlier query remains
        // while this one runs.
        owner.lastResult = null

        // An empty query skips both the DAO and the loader and emits one empty list at once.
        val updateUi = if (query.isEmpty()) {
            /*
             * Пустой запрос сразу даёт пустой результат
             */
            DataStream.just(emptyList<EntityItem>())
        } else {
            val filterNonGroup = dataDao.search(query, EntityType.All)
                .map(NonGroupFilter)
            owner.withLoader(filterNonGroup, hide = false, shortDelay = true)
        }

        return DataStreamPeek(
            updateUi,
            SearchResultsConsumer(viewModel = owner, query = query),
            Functions.ᐟ,
            Functions.`יּ`
        )
            .doOnError(SearchErrorLogger)
            .toFlowable(BackpressureStrategy.LATEST)
    }
}
