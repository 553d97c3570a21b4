/*
 * Applies a GroupUpdate to sortItems on subscription and emits true. A failure is reported to
 * onUpdateFailed and emits false instead of an error.
 */
package com.dorrarex.passwordmanager.bl.database

import io.reactivex.Single

import unnamed.GroupUpdate
import unnamed.SortRequestDelayer

internal class ProcessGroupUpdateFunction(private val sortContext: SortRequestDelayer) : (GroupUpdate) -> Single<Boolean> {
    override fun invoke(data: GroupUpdate): Single<Boolean> = Single.fromCallable {
        sortContext.sortItems(data)
        // Turning errors into false keeps the outer switchMapSingle stream alive.
        true
    }
        .doOnError { error -> sortContext.onUpdateFailed(data, error) }
        .onErrorReturnItem(false)
}
