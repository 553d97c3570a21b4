/*
 * On each subscription, combines this instance with the downstream callback and subscribes the
 * result to the upstream source.
 */
package unnamed

import ru.rustore.sdk.reactive.single.ufb1d

class TimeoutSingle(
    val upstream: LambdaSourceObservable,
    val dispatcher: ConstantsSource
) : EventHandler3() {

    override fun handle(downstream: ResultCallback) {
        val observer = ufb1d(this, downstream)
        this.upstream.handle(observer)
    }
}
