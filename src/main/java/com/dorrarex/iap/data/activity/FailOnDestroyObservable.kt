/*
 * Supplies an Observable that fails with a FAILED_TO_PURCHASE IapException as soon as it is
 * subscribed to.
 */
package com.dorrarex.iap.data.activity

import com.dorrarex.iap.data.models.IapException
import io.reactivex.Observable

internal object FailOnDestroyObservable : (Unit) -> Observable<Any> {
    private fun destroyedFailure(): Observable<Any> {
        throw IapException("Purchase activity destroyed before receiving result", IapException.Type.FAILED_TO_PURCHASE)
    }

    /**
     * defer postpones the throw until subscription, so subscribers receive the exception through
     * onError rather than invoke throwing.
     */
    override fun invoke(it: Unit): Observable<Any> = Observable.defer { destroyedFailure() }
}
