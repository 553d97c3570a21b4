/*
 * Collects upstream through a wrapper around the given collector and transform, with mode choosing
 * which wrapper is used.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.u14a2
import kotlinx.coroutines.flow.uff9f

internal class TransformingFlow<T : Any?>(
    private val upstream: FlowCollectable,
    private val transform: Function2<Any?, Any?, Any?>,
    private val mode: Int
) : FlowCollectable {
    override suspend fun collect(collector: Emitter) {
        var emitter: Emitter
        // Mode 0 uses uff9f together with a fresh BooleanRef starting at false, one per collect
        // call; any other mode uses u14a2 without it.
        val needsInitializer = mode == 0
        if (!needsInitializer) {
            emitter = u14a2(collector, transform)
            upstream.collect(emitter)
            return
        }
        val active = Ref.BooleanRef()
        active.element = false
        val guardedCollector = uff9f(active, collector, transform)
        upstream.collect(guardedCollector)
    }
}
