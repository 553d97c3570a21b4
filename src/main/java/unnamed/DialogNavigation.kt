/*
 * Sends subscriptions and queued transform requests to one shared Exchange. convert subscribes an
 * observer, and enqueueTransform queues a TransformAndComplete.
 */
package unnamed

class DialogNavigation : RequestConverter {
    internal val exchange = Exchange()

    override fun convert(observer: DispatchFunction1): DispatchingListener = exchange.subscribe(observer)

    fun enqueueTransform(transformer: (Any?) -> Any?, onComplete: (Any?, Any?) -> Any?) {
        exchange.enqueue(TransformAndComplete(transformer, onComplete))
    }
}
