package unnamed

/**
 * A kotlin function (such as the DAO's error and change handlers) handed to RxJava as a Consumer:
 * the compiler's SAM wrapper, which R8 merged into one class ([kind] tells which one it was).
 */
class FunctionReferenceAdapter(
    private val function: Function1<*, *>,
    val kind: Int,
) : io.reactivex.functions.Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        (function as (Any?) -> Any?)(t)
    }
}
