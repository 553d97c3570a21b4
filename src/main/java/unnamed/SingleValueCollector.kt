/*
 * Writes the first emitted value into the shared ref, then throws AbortFlowException tagged with
 * this collector, so collection stops after one value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Stores the emitted value and aborts the collection.
 */
class SingleValueCollector<T>(private val ref: Ref.ObjectRef<T?>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        ref.element = value
        throw AbortFlowException(this)
    }
}
