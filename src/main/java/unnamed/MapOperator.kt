/*
 * Adapts one of three kinds of upstream source to EventHandler3, chosen by which constructor ran.
 * handle dispatches on the stored kind. Kind 1 subscribes the upstream EventHandler3 with a
 * MapSingleObserver, and kind 2 subscribes the TimeoutSingle with an AutofillComponents wrapper.
 * Kind 0 hands a MapperObserver to the reactive single upstream. Each wrapper gets the downstream
 * and this operator.
 */
package unnamed

import kotlin.jvm.functions.Function1

import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService

class MapOperator<T, R> : EventHandler3 {

    private val upstream: Any
    private val mapper: Any
    /**
     * Fixed by the constructor; handle casts upstream by this value, so the two must stay in step.
     */
    private val kind: Int

    @Suppress("UNCHECKED_CAST")
    constructor(upstream: EventHandler3, mapper: Function1<T, R>) : super() {
        this.kind = 1
        this.upstream = upstream
        this.mapper = mapper
    }

    @Suppress("UNCHECKED_CAST")
    constructor(upstream: TimeoutSingle, mapper: ru.rustore.sdk.appupdate.r.b) : super() {
        this.kind = 2
        this.upstream = upstream
        this.mapper = mapper
    }

    constructor(upstream: ru.rustore.sdk.reactive.single.u96e3u7d93u672cu7fa9, onDispose: SendMetricsEventJobService.c) : super() {
        this.kind = 0
        this.upstream = upstream
        this.mapper = onDispose
    }

    override fun handle(downstream: EventArgs) {
        @Suppress("UNCHECKED_CAST")
        when (this.kind) {
            0 -> (upstream as ru.rustore.sdk.reactive.single.u96e3u7d93u672cu7fa9).難經本義(MapperObserver(downstream, this))
            1 -> (upstream as EventHandler3).handle(MapSingleObserver(downstream, this))
            else -> (upstream as TimeoutSingle).handle(AutofillComponents(23, downstream, this))
        }
    }
}
