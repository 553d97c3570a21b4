package com.dorrarex.iap.data.activity

import com.dorrarex.iap.data.models.IapException
import io.reactivex.internal.operators.observable.u142a
import unnamed.ActivityObservable

internal object FailOnDestroyObservable : (Unit) -> ActivityObservable {
    private fun destroyedFailure(): ActivityObservable {
        // Never returns despite the declared type.
        throw IapException("Purchase activity destroyed before receiving result", IapException.Type.FAILED_TO_PURCHASE)
    }

    /**
     * The lambda always throws IapException with FAILED_TO_PURCHASE.
     */
    override fun invoke(it: Unit): ActivityObservable = u142a({ destroyedFailure() }, 1)
}
