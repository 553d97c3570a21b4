package unnamed

/** A kotlin function handed to RxJava as a Consumer (the compiler's SAM wrapper). */
class ConsumerWrapper(
    private val function: Function1<*, *>,
) : io.reactivex.functions.Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        (function as (Any?) -> Any?)(t)
    }
}
