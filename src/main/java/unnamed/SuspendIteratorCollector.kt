/*
 * Declares an abstract collector contract: one member takes a single item and returns a coroutine
 * marker, the other takes an iterator and a restricted suspend lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

public abstract class SuspendIteratorCollector {
    public constructor()

    public constructor(marker: Int)

    public abstract fun collect(value: CollectedItem, continuation: Any?): CoroutineSingletons

    public abstract fun collectIterator(iterator: Iterator<*>, continuation: RestrictedSuspendLambda): Any?
}
