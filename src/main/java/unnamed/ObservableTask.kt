/*
 * Runs one of two resolver jobs, chosen by type. Type 0 only writes the services provider. Any
 * other type writes it, pushes the result into the resolver's updates subject, and then subscribes
 * a chain built over that subject on the cached scheduler. In that chain a retry-wrapped
 * dispatcher handles values and an adapter handles errors.
 */
package unnamed

class ObservableTask(
    @JvmField val resolver: ServicesProviderResolver,
    @JvmField val type: Int
) : IntentSenderAction {

    override fun run() {
        when (type) {
            WRITE_SERVICES_PROVIDER -> resolver.writeServicesProvider()
            else -> {
                val owner = resolver
                val subject = owner.updates
                // The write runs and its result is pushed before any subscription in this branch
                // exists.
                subject.onNext(owner.writeServicesProvider())
                val observable = SourceSwitch(subject, 0)
                val schedulers = owner.schedulers
                val subscribed = observable.subscribeOn(schedulers.cachedScheduler)
                val resubscribed = subscribed.subscribeOn(schedulers.cachedScheduler)
                val transform = ObjectFactory(14)
                val adapter = SwitchFunctionAdapter(transform, 26)
                val combined = CombineSourceObservable(
                    resubscribed,
                    adapter,
                    io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.`יּ`
                )
                val action = TaggedAction(1)
                val noOp = io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.ᐟ
                val observed = CallbackObservable(combined, noOp, noOp, action)
                val dispatcher = ActionDispatcher(owner, 0)
                val retryFunction = RetryFunction(dispatcher, 6)
                val errorFactory = ObjectFactory(15)

                // Nothing above runs on the cached scheduler until this subscribe call starts the
                // chain.
                observed.subscribe(retryFunction, SwitchFunctionAdapter(errorFactory, 27), noOp)
            }
        }
    }

    companion object {
        const val WRITE_SERVICES_PROVIDER = 0
    }

}
