/*
 * Subscribes a downstream to a shared source: a processor is created, given a list copy of
 * source.second and added to source.third under the lock on source.first. It is then linked to the
 * disposable already passed downstream, and 難經本義 is called on it last.
 */
package unnamed

internal class BackpressureFlowable<T : Any, R : Any>(
    val source: MultiRoleHolder<T>,
    val backpressureStrategy: TypedHelper<T, R>,
) : ComponentBase<R>() {
    override fun visit(downstream: ProcessorScope<R>) {
        val disposable = ProcessorDisposable(source)
        downstream.onSubscribe(disposable)

        val processor = synchronized(source.first) {
            val p = createEmitProcessor(backpressureStrategy, downstream, null)
            p.`יּ`(source.second.toList())
            source.third.add(p)
            p
        }

        // Hand the processor to the disposable; drop it again if disposal already happened
        val ref = disposable.subscription
        // Retries only while the swap fails yet ref still reads null.
        while (!ref.compareAndSet(null, processor) && ref.get() == null) {}
        if (disposable.disposed.get()) {
            ref.getAndSet(null)?.run {
                dispose()
                source.third.remove(this)
            }
        }

        processor.難經本義()
    }
}
