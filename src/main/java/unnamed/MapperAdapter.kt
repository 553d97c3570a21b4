package unnamed

/**
 * A kotlin function handed to RxJava as one of its functional interfaces (the SAM wrappers the
 * compiler generates, which R8 merged into one class; [kind] tells which wrapper it was). Every
 * form simply invokes [function].
 */
class MapperAdapter(
    private val function: Function1<*, *>,
    val kind: Int,
) : io.reactivex.functions.Function<Any?, Any?>,
    io.reactivex.functions.Predicate<Any?>,
    io.reactivex.functions.Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    private fun call(value: Any?): Any? = (function as (Any?) -> Any?)(value)

    override fun apply(t: Any): Any? = call(t)

    /** The function must return a Boolean here. */
    override fun test(t: Any): Boolean = call(t) as Boolean

    override fun accept(t: Any?) {
        call(t)
    }
}
