/*
 * Wraps a receiver as a one-argument function that passes each ItemsState to onNext on that
 * receiver, which is cast to u96e3u7d93u672cu7fa9.
 */
package com.dorrarex.passwordmanager.mainscreen.viewmodel

import io.reactivex.processors.u96e3u7d93u672cu7fa9

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.ItemsState

internal class OnSectionSelectedReference(obj: Any?) : FunctionReferenceImpl(1, obj, u96e3u7d93u672cu7fa9::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<ItemsState, Unit> {
    /**
     * The cast to a generic type cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ItemsState) {
        (this.receiver as u96e3u7d93u672cu7fa9<ItemsState>).onNext(p1)
    }
}
