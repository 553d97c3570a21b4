package unnamed

/**
 * A kotlin function handed to java.util as a java.util.function.Function (the compiler's SAM
 * wrapper, as ConcurrentHashMap.computeIfAbsent takes it; [kind] tells which wrapper R8 merged).
 */
class JavaFunctionAdapter<T, R>(
    private val function: Function1<*, *>,
    val kind: Int,
) : java.util.function.Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R = (function as (T) -> R)(t)
}
