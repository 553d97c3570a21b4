package unnamed

/** Takes a fragment MainActivity.acceptFragment found (typed Any: the consumer casts it). */
interface FragmentConsumer {
    fun accept(data: Any)
}
