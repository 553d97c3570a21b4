/*
 * Wraps a one-argument function as a lifecycle Observer that hands each value to it, and exposes
 * that function as its delegate.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateHolder

class FunctionObserver<T>(

    val function: Function1<T, Unit>,

    val kind: Int

) : Observer<T>, FunctionDelegateHolder {

    @Suppress("UNCHECKED_CAST")
    constructor(function: ObserverFunction) : this(function as Function1<T, Unit>, 2)

    override fun getFunctionDelegate() = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality goes by the wrapped function alone, with kind ignored, so any observer exposing the
     * same delegate counts as equal; hashCode agrees by hashing only the function.
     */
    override fun equals(other: Any?) = other is Observer<*>
            && other is FunctionDelegateHolder
            && function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
}
