/*
 * Subscription that pairs a state observer with its action task.
 */
package unnamed

internal class ObserverSubscription<T>(
    private val observer: StateObserver<T>,
    private val disposable: ActionTask
) : Subscription()
