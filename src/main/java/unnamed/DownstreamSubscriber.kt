package unnamed

/** Receives a flow's signals (onSubscribe, onNext, onError, onComplete): Reactive Streams' Subscriber. */
interface DownstreamSubscriber<T> : org.reactivestreams.Subscriber<T>
