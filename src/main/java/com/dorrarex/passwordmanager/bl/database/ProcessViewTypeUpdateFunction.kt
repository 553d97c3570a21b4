/*
 * Applies a ViewTypeUpdate through applyViewTypeUpdate and emits true. Errors go to onUpdateFailed
 * and become false, so the stream never terminates.
 */
package com.dorrarex.passwordmanager.bl.database

import io.reactivex.Single

import unnamed.SortRequestDelayer
import unnamed.ViewTypeUpdate

internal class ProcessViewTypeUpdateFunction(private val sortContext: SortRequestDelayer) : (ViewTypeUpdate) -> Single<Boolean> {
    override fun invoke(data: ViewTypeUpdate): Single<Boolean> = Single.fromCallable {
        sortContext.applyViewTypeUpdate(data)
        true
    }
        .doOnError { error -> sortContext.onUpdateFailed(data, error) }
        .onErrorReturnItem(false)
}
