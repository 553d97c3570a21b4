package unnamed

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

/**
 * Hands a Kotlin lambda to RxJava as its Function (map/flatMap steps) or BiFunction (zip): apply
 * calls the wrapped lambda with the same arguments and returns its result. [kind] is the number
 * the callers give each wrapped lambda; the call is the same for every kind.
 */
class FunctionWrapper(private val delegate: Any?, private val kind: Int) :
    Function<Any?, Any>, BiFunction<Any, Any, Any>, io.reactivex.functions.Consumer<Any?> {

    constructor(delegate: Any?) : this(delegate, 0)

    constructor(unused: Any?, function: (Any?) -> Any?) : this(function, 0)

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = (delegate as (Any?) -> Any).invoke(t)

    /** As a Consumer (doOnError/doOnSuccess steps) it hands the value to the wrapped lambda. */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        (delegate as (Any?) -> Any?).invoke(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any): Any = (delegate as (Any?, Any?) -> Any).invoke(t1, t2)
}
