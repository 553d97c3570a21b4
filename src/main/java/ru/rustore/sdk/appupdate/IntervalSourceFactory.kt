/*
 * Ignores its Unit argument; each call builds a new LambdaSourceObservable around a new
 * IntervalSource made from the stored context provider and interval.
 */
package ru.rustore.sdk.appupdate

import unnamed.ContextProvider
import unnamed.LambdaSourceObservable

internal class IntervalSourceFactory(
    private val contextProvider: ContextProvider,
    private val interval: Int
) : (Unit) -> LambdaSourceObservable {
    override fun invoke(unit: Unit): LambdaSourceObservable {
        return LambdaSourceObservable(
            IntervalSource(
            contextProvider,
            interval
        ))
    }
}
